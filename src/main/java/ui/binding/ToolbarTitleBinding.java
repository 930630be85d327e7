/*
 * Binds a Toolbar root and its title text view to typed fields. Only bind is offered, so callers
 * pass an already-inflated toolbar.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private ToolbarTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
    // before the title is checked.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.toolbarTitleTextView;
    // With a single required child, one null check takes the place of the labeled block used where
    // there are more lookups.
    AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitleTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarTitleBinding((Toolbar) rootView, toolbar, toolbarTitleTextView);
  }
}
