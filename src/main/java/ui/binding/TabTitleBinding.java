/*
 * Binds a tab title view with a ConstraintLayout root and two text views, a title and a subtitle.
 * bind checks the subtitle first, then the title. It exposes the root twice, through getRoot and
 * as container.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class TabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabSubtitleTextView;

  @NonNull
  public final TextView tabTitleTextView;

  /**
   * The same object as the root, assigned by casting the view passed to bind rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private TabTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabSubtitleTextView, @NonNull TextView tabTitleTextView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.tabSubtitleTextView = tabSubtitleTextView;
    this.tabTitleTextView = tabTitleTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTitleBinding bind(@NonNull View rootView) {
    // Each lookup throws inline instead of sharing one block. The order decides which view is
    // reported when both are missing: here, tabSubtitleTextView.
    int id = R.id.tabSubtitleTextView;
    TextView tabSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (tabSubtitleTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tabTitleTextView;
    TextView tabTitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (tabTitleTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after both lookups, so a wrong root type is noticed only once both text views
    // were found.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new TabTitleBinding((ConstraintLayout) rootView, tabSubtitleTextView, tabTitleTextView,
        container);
  }
}
