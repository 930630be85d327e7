/*
 * Wraps a LinearLayout root whose one required child is modulesShimmerFrameLayout. bind checks for
 * that child and throws with its resource name when it is absent. It exposes the root twice,
 * through getRoot and as container.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ModulesShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShimmerFrameLayout modulesShimmerFrameLayout;

  /**
   * Argument order differs from field order: the shimmer layout comes before container.
   */
  private ModulesShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout modulesShimmerFrameLayout, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.modulesShimmerFrameLayout = modulesShimmerFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulesShimmerBinding bind(@NonNull View rootView) {
    ShimmerFrameLayout modulesShimmerFrameLayout = ViewBindings.findChildViewById(rootView, R.id.modulesShimmerFrameLayout);
    if (modulesShimmerFrameLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.modulesShimmerFrameLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // container is the root itself cast, not a lookup, so a root of another type throws
    // ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new ModulesShimmerBinding((LinearLayout) rootView, modulesShimmerFrameLayout, container);
  }
}
