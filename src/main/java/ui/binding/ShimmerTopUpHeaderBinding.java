/*
 * Binds an already inflated loading header, a ConstraintLayout holding a Lottie loader and a
 * TopUpHeaderView, to typed fields. Only bind is offered. It finds the loader, casts the root,
 * finds the header view, and throws a NullPointerException naming whichever of the two children is
 * absent first.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.topup.TopUpHeaderView;

public final class ShimmerTopUpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView loader;

  /**
   * The same ConstraintLayout object as root, made public, while root itself is only available
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TopUpHeaderView headerView;

  private ShimmerTopUpHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView loader, @NonNull ConstraintLayout container,
      @NonNull TopUpHeaderView headerView) {
    this.root = root;
    this.loader = loader;
    this.container = container;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerTopUpHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerLoaderLottie;
      LottieAnimationView loader =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast happens after the loader is found. A root of the wrong type therefore fails with
      // ClassCastException only when the loader exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.shimmerTopUpHeaderView;
      TopUpHeaderView headerView = (TopUpHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new ShimmerTopUpHeaderBinding((ConstraintLayout) rootView, loader, container,
          headerView);
    }
    // If the header view is missing, id equals R.id.shimmerTopUpHeaderView at this point, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
