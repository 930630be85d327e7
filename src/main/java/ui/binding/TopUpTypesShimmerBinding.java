/*
 * Exposes the views of a ConstraintLayout-rooted placeholder tree: five TopUpTypeView children, a
 * body ConstraintLayout and a ShimmerFrameLayout, plus the root itself under a second name. Only
 * bind is provided, so callers pass an already inflated root. bind resolves the seven children by
 * id in a fixed order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.topup.TopUpTypeView;

public final class TopUpTypesShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopUpTypeView shimmerCalreTraTopUpTypeView;

  @NonNull
  public final TopUpTypeView shimmerOnlineTopUpTypeView;

  @NonNull
  public final TopUpTypeView shimmerPayForFriendTopUpTypeView;

  @NonNull
  public final TopUpTypeView shimmerMelsaVikTypeView;

  @NonNull
  public final TopUpTypeView shimmerScratchCardTopUpTypeView;

  @NonNull
  public final ConstraintLayout shimmerTopUpTypesBodyConstraintLayout;

  /**
   * Refers to the same object as rootView, so rootLayout and getRoot() return one instance, and a
   * change made through either one changes the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The ShimmerFrameLayout from the Facebook shimmer library is found by id like the other
   * children, not assumed to be the root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTopUpTypesFrameLayout;

  private TopUpTypesShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopUpTypeView shimmerCalreTraTopUpTypeView,
      @NonNull TopUpTypeView shimmerOnlineTopUpTypeView,
      @NonNull TopUpTypeView shimmerPayForFriendTopUpTypeView,
      @NonNull TopUpTypeView shimmerMelsaVikTypeView,
      @NonNull TopUpTypeView shimmerScratchCardTopUpTypeView,
      @NonNull ConstraintLayout shimmerTopUpTypesBodyConstraintLayout,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ShimmerFrameLayout shimmerTopUpTypesFrameLayout) {
    this.rootView = rootView;
    this.shimmerCalreTraTopUpTypeView = shimmerCalreTraTopUpTypeView;
    this.shimmerOnlineTopUpTypeView = shimmerOnlineTopUpTypeView;
    this.shimmerPayForFriendTopUpTypeView = shimmerPayForFriendTopUpTypeView;
    this.shimmerMelsaVikTypeView = shimmerMelsaVikTypeView;
    this.shimmerScratchCardTopUpTypeView = shimmerScratchCardTopUpTypeView;
    this.shimmerTopUpTypesBodyConstraintLayout = shimmerTopUpTypesBodyConstraintLayout;
    this.rootLayout = rootLayout;
    this.shimmerTopUpTypesFrameLayout = shimmerTopUpTypesFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopUpTypesShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The label doubles as the error path. Each step assigns id before the lookup, so breaking out
    // leaves it set to the missing child. For example, a missing shimmerMelsaVikTypeView stops the
    // search there, and the scratch card, body and frame lookups are skipped.
    missingId: {
      id = R.id.shimmerCalreTraTopUpTypeView;
      TopUpTypeView shimmerCalreTraTopUpTypeView = (TopUpTypeView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerCalreTraTopUpTypeView == null) {
        break missingId;
      }

      id = R.id.shimmerOnlineTopUpTypeView;
      TopUpTypeView shimmerOnlineTopUpTypeView = (TopUpTypeView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerOnlineTopUpTypeView == null) {
        break missingId;
      }

      id = R.id.shimmerPayForFriendTopUpTypeView;
      TopUpTypeView shimmerPayForFriendTopUpTypeView = (TopUpTypeView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerPayForFriendTopUpTypeView == null) {
        break missingId;
      }

      id = R.id.shimmerMelsaVikTypeView;
      TopUpTypeView shimmerMelsaVikTypeView = (TopUpTypeView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerMelsaVikTypeView == null) {
        break missingId;
      }

      id = R.id.shimmerScratchCardTopUpTypeView;
      TopUpTypeView shimmerScratchCardTopUpTypeView = (TopUpTypeView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerScratchCardTopUpTypeView == null) {
        break missingId;
      }

      id = R.id.shimmerTopUpTypesBodyConstraintLayout;
      ConstraintLayout shimmerTopUpTypesBodyConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTopUpTypesBodyConstraintLayout == null) {
        break missingId;
      }

      // There is no lookup or null check because the root is the view passed in, and id is left
      // alone, so this step is never the one reported. A root of another class fails at this cast
      // with ClassCastException before the frame lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shimmerTopUpTypesFrameLayout;
      ShimmerFrameLayout shimmerTopUpTypesFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerTopUpTypesFrameLayout == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same cast object; the five type views are passed in
      // lookup order.
      return new TopUpTypesShimmerBinding((ConstraintLayout) rootView,
          shimmerCalreTraTopUpTypeView, shimmerOnlineTopUpTypeView,
          shimmerPayForFriendTopUpTypeView, shimmerMelsaVikTypeView,
          shimmerScratchCardTopUpTypeView, shimmerTopUpTypesBodyConstraintLayout, rootLayout,
          shimmerTopUpTypesFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
