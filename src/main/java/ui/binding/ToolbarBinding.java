/*
 * Wraps a Toolbar root that must contain a toolbarTitleTextView child. bind casts the root, looks
 * up the title, and throws with the title's resource name when it is absent. The root can be
 * reached both through getRoot and through the toolbar field.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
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
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A cast, not a lookup: a root that is not a Toolbar throws ClassCastException before the
    // title is searched.
    Toolbar toolbar = (Toolbar) rootView;

    AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, R.id.toolbarTitleTextView);
    if (toolbarTitleTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbarTitleTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarBinding((Toolbar) rootView, toolbar, toolbarTitleTextView);
  }
}
