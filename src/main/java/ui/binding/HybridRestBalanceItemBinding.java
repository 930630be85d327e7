/*
 * Gives typed access to hybrid_dashboard_rest_balance_item: a CardView container, a Shimmer
 * placeholder, two text views, and the root ConstraintLayout under two names. bind resolves the
 * children by id in a fixed order and returns a binding only when all of them are present;
 * otherwise it throws, naming the first absent id. inflate builds the tree, optionally adds it to
 * the parent, and then defers to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

public final class HybridRestBalanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView balanceItemContainer;

  @NonNull
  public final ConstraintLayout balanceItemLayout;

  @NonNull
  public final ShimmerFrameLayout hybridModuleBalanceItemShimmer;

  @NonNull
  public final AppCompatTextView restBalanceItemAmount;

  @NonNull
  public final AppCompatTextView restBalanceItemHeaderLabel;

  private HybridRestBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView balanceItemContainer, @NonNull ConstraintLayout balanceItemLayout,
      @NonNull ShimmerFrameLayout hybridModuleBalanceItemShimmer,
      @NonNull AppCompatTextView restBalanceItemAmount,
      @NonNull AppCompatTextView restBalanceItemHeaderLabel) {
    this.rootView = rootView;
    this.balanceItemContainer = balanceItemContainer;
    this.balanceItemLayout = balanceItemLayout;
    this.hybridModuleBalanceItemShimmer = hybridModuleBalanceItemShimmer;
    this.restBalanceItemAmount = restBalanceItemAmount;
    this.restBalanceItemHeaderLabel = restBalanceItemHeaderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HybridRestBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is not added twice. The parent still supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hybrid_dashboard_rest_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybridRestBalanceItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.balanceItemContainer;
      CardView balanceItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemContainer == null) {
        break missingId;
      }

      // balanceItemLayout is the root itself, not a child looked up by id, so it and rootView are
      // the same object. The cast comes after the container lookup, so a missing container is
      // reported before a wrong root type would be.
      ConstraintLayout balanceItemLayout = (ConstraintLayout) rootView;

      // From here on the root has already passed its cast, so any later failure in this block can
      // only be a missing id.
      id = R.id.hybridModuleBalanceItemShimmer;
      ShimmerFrameLayout hybridModuleBalanceItemShimmer = ViewBindings.findChildViewById(rootView, id);
      if (hybridModuleBalanceItemShimmer == null) {
        break missingId;
      }

      id = R.id.restBalanceItemAmount;
      AppCompatTextView restBalanceItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (restBalanceItemAmount == null) {
        break missingId;
      }

      id = R.id.restBalanceItemHeaderLabel;
      AppCompatTextView restBalanceItemHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (restBalanceItemHeaderLabel == null) {
        break missingId;
      }

      return new HybridRestBalanceItemBinding((ConstraintLayout) rootView, balanceItemContainer,
          balanceItemLayout, hybridModuleBalanceItemShimmer, restBalanceItemAmount,
          restBalanceItemHeaderLabel);
    }
    // For example, if only the amount view is missing, id is R.id.restBalanceItemAmount and the
    // message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
