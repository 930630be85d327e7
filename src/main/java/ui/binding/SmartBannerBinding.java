/*
 * Binds the smart banner module item: a ConstraintLayout root holding a DashBoardSmartBannerView
 * and a Space. inflate builds the item from its layout, optionally adds it to the parent and calls
 * bind. bind finds both children by id or throws, naming the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.dashboard.DashBoardSmartBannerView;

public final class SmartBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashBoardSmartBannerView smartBannerView;

  /**
   * Found by the snake_case id open_space, unlike the camelCase ids used for the other lookups in
   * these bindings.
   */
  @NonNull
  public final Space openSpace;

  private SmartBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashBoardSmartBannerView smartBannerView, @NonNull Space openSpace) {
    this.rootView = rootView;
    this.smartBannerView = smartBannerView;
    this.openSpace = openSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the add below is the only one; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_module_smart_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names dashboardSmartBannerView
      // rather than open_space.
      id = R.id.dashboardSmartBannerView;
      DashBoardSmartBannerView smartBannerView = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerView == null) {
        break missingId;
      }

      id = R.id.open_space;
      Space openSpace = ViewBindings.findChildViewById(rootView, id);
      if (openSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with a ClassCastException.
      return new SmartBannerBinding((ConstraintLayout) rootView, smartBannerView, openSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
