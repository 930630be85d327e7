/*
 * Binds a vertical group of five permission views to typed fields so callers can reach each one
 * without their own lookups. bind finds the five children of a LinearLayout root in a fixed order.
 * If any is absent it throws, naming that view's id; otherwise it returns an instance whose root
 * also serves as the container field. There is no inflate method, so the root must already exist.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.gdpr.GdprPermissionView;

public final class GdprPermissionsBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GdprPermissionView gdprDirectPermissionView;

  @NonNull
  public final GdprPermissionView gdprEmailPermissionView;

  @NonNull
  public final GdprPermissionView gdprIvrPermissionView;

  @NonNull
  public final GdprPermissionView gdprMoipPermissionView;

  @NonNull
  public final GdprPermissionView gdprSmsPermissionView;

  /**
   * Holds the same view object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The constructor is private, so an instance exists only after bind has found all five
   * permission views.
   */
  private GdprPermissionsBinding2(@NonNull LinearLayout rootView,
      @NonNull GdprPermissionView gdprDirectPermissionView,
      @NonNull GdprPermissionView gdprEmailPermissionView,
      @NonNull GdprPermissionView gdprIvrPermissionView,
      @NonNull GdprPermissionView gdprMoipPermissionView,
      @NonNull GdprPermissionView gdprSmsPermissionView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.gdprDirectPermissionView = gdprDirectPermissionView;
    this.gdprEmailPermissionView = gdprEmailPermissionView;
    this.gdprIvrPermissionView = gdprIvrPermissionView;
    this.gdprMoipPermissionView = gdprMoipPermissionView;
    this.gdprSmsPermissionView = gdprSmsPermissionView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run from direct through email, IVR and MoIP to SMS. Only the first absent one in
   * that order appears in the exception, even if later ones are absent too.
   */
  @NonNull
  public static GdprPermissionsBinding2 bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gdprDirectPermissionView;
      GdprPermissionView gdprDirectPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (gdprDirectPermissionView == null) {
        break missingId;
      }

      id = R.id.gdprEmailPermissionView;
      GdprPermissionView gdprEmailPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (gdprEmailPermissionView == null) {
        break missingId;
      }

      id = R.id.gdprIvrPermissionView;
      GdprPermissionView gdprIvrPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (gdprIvrPermissionView == null) {
        break missingId;
      }

      id = R.id.gdprMoipPermissionView;
      GdprPermissionView gdprMoipPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (gdprMoipPermissionView == null) {
        break missingId;
      }

      id = R.id.gdprSmsPermissionView;
      GdprPermissionView gdprSmsPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (gdprSmsPermissionView == null) {
        break missingId;
      }

      // No lookup happens for the container, so id still names the SMS view. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new GdprPermissionsBinding2((LinearLayout) rootView, gdprDirectPermissionView,
          gdprEmailPermissionView, gdprIvrPermissionView, gdprMoipPermissionView,
          gdprSmsPermissionView, container);
    }
    // This line is reached only by a break, after the failed lookup has set id. The id is turned
    // into its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
