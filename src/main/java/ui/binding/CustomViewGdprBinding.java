/*
 * Wraps the custom_view_gdpr layout in typed fields. inflate builds the view tree and passes it to
 * bind. bind looks up the switch image and the text view by id, then either returns a binding that
 * holds them or throws, naming the first id it could not find. The root is stored twice, as the
 * private root and as gdprLayout, so both fields refer to the same RelativeLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class CustomViewGdprBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gdprLayout;

  @NonNull
  public final AppCompatImageView cvGdprPermissionSwitchButton;

  @NonNull
  public final AppCompatTextView cvGdprPermissionTextView;

  private CustomViewGdprBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gdprLayout, @NonNull AppCompatImageView cvGdprPermissionSwitchButton,
      @NonNull AppCompatTextView cvGdprPermissionTextView) {
    this.rootView = rootView;
    this.gdprLayout = gdprLayout;
    this.cvGdprPermissionSwitchButton = cvGdprPermissionSwitchButton;
    this.cvGdprPermissionTextView = cvGdprPermissionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout params for that
    // parent without adding the view. Adding happens in the next step only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewGdprBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException, not with the missing-view message.
      RelativeLayout gdprLayout = (RelativeLayout) rootView;

      id = R.id.cvGdprPermissionSwitchButton;
      AppCompatImageView cvGdprPermissionSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cvGdprPermissionSwitchButton == null) {
        break missingId;
      }

      id = R.id.cvGdprPermissionTextView;
      AppCompatTextView cvGdprPermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cvGdprPermissionTextView == null) {
        break missingId;
      }

      return new CustomViewGdprBinding((RelativeLayout) rootView, gdprLayout,
          cvGdprPermissionSwitchButton, cvGdprPermissionTextView);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if only
    // the text view is absent, id is R.id.cvGdprPermissionTextView and the message ends with its
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
