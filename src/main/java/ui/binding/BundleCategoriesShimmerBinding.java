/*
 * Wraps an already inflated LinearLayout that holds a row of shimmer placeholders, and exposes the
 * root and its required ShimmerFrameLayout child as typed fields. There is only bind and no
 * inflate, so the caller must inflate or include the layout first.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

public final class BundleCategoriesShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private BundleCategoriesShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleCategoriesShimmerBinding bind(@NonNull View rootView) {
    // The shimmer child is required; its id is reported when missing.
    int id;
    missingId: {
      id = R.id.bundleCategoriesShimmer;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, so a root that is not a LinearLayout
      // throws ClassCastException, and only after the shimmer check has passed.
      LinearLayout container = (LinearLayout) rootView;

      return new BundleCategoriesShimmerBinding((LinearLayout) rootView, shimmerFrameLayout,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
