/*
 * Binds a LinearLayout holding two GdprPermissionView children, advanced and basic, to typed
 * fields. Only bind is offered, so callers pass an already-inflated view; it checks both children
 * and then builds the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.gdpr.GdprPermissionView;

public final class GdprPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GdprPermissionView gdprAdvancedPermissionView;

  @NonNull
  public final GdprPermissionView gdprBasicPermissionView;

  private GdprPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull GdprPermissionView gdprAdvancedPermissionView,
      @NonNull GdprPermissionView gdprBasicPermissionView) {
    this.rootView = rootView;
    this.container = container;
    this.gdprAdvancedPermissionView = gdprAdvancedPermissionView;
    this.gdprBasicPermissionView = gdprBasicPermissionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprPermissionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // gdprAdvancedPermissionView is looked up first, so it is the one reported if both views are
    // missing.
    missingId: {
      id = R.id.gdprAdvancedPermissionView;
      GdprPermissionView gdprAdvancedPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (gdprAdvancedPermissionView == null) {
        break missingId;
      }

      id = R.id.gdprBasicPermissionView;
      GdprPermissionView gdprBasicPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (gdprBasicPermissionView == null) {
        break missingId;
      }

      // container comes from a cast of the root rather than a lookup, because findChildViewById
      // never matches the root view itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new GdprPermissionsBinding((LinearLayout) rootView, container,
          gdprAdvancedPermissionView, gdprBasicPermissionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
