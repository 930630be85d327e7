package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;

/**
 * Binding of the included toolbar of the tab screens and the login screen: an app bar that holds
 * the toolbar row (logo, language, last update, notifications) under the id toolbar.
 */
public final class ToolbarBinding4 implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ToolbarBinding5 toolbar;

  private ToolbarBinding4(@NonNull AppBarLayout rootView, @NonNull ToolbarBinding5 toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding4 bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    View toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToolbarBinding4((AppBarLayout) rootView, ToolbarBinding5.bind(toolbar));
  }
}
