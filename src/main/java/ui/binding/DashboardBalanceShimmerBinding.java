/*
 * Wraps an already inflated balance shimmer layout: only bind is offered, so the caller supplies
 * the root view. bind finds the one ShimmerFrameLayout child by id and exposes the root
 * ConstraintLayout both through getRoot() and as container.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

public final class DashboardBalanceShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout balanceShimmer;

  @NonNull
  public final ConstraintLayout container;

  private DashboardBalanceShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout balanceShimmer, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.balanceShimmer = balanceShimmer;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBalanceShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dashboardBalanceShimmer;
      ShimmerFrameLayout balanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (balanceShimmer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing shimmer is reported before a root of the
      // wrong type is detected.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new DashboardBalanceShimmerBinding((ConstraintLayout) rootView, balanceShimmer,
          container);
    }
    // id can only be dashboardBalanceShimmer here, the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
