/*
 * Copies views from a SelectedBundleCategoryFragment's layout into the fragment's fields and
 * connects three click targets to its handler methods. The constructor looks up each required view
 * by id in source, casts it where a type is given, and stores it on the target. The three
 * clickable views are also kept in this object so that unbind can detach their listeners later.
 * unbind clears every field and listener and can run once; a second call throws.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

/**
 * Holds the fragment and the three clickable views between construction and unbind, so the
 * bindings can be undone in one place.
 */
public class SelectedBundleCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private SelectedBundleCategoryFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View view7f0900c0;

  private View view7f090113;

  private View view7f090118;

  /**
   * Every lookup here is required: if an id is not in source, the Utils call throws, and the
   * quoted text names the field or method that needed it.
   */
  public SelectedBundleCategoryFragment_ViewBinding(final SelectedBundleCategoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.bundleCategoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundlesSubTitleTextView, "field 'bundleCategoryTitleTextView'", AppCompatTextView.class);
    target.balanceCardView = Utils.findRequiredViewAsType(source, R.id.bundle_category_balance_card_view, "field 'balanceCardView'", CardView.class);
    target.rowItemIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.rowItemIndicatorImageView, "field 'rowItemIndicatorImageView'", AppCompatImageView.class);
    target.bundleByCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.bundlesRecyclerView, "field 'bundleByCategoryRecyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.bundleCategoryConstraintLayout, "field 'bundleCategoryConstraintLayout' and method 'onBundlePacketCardViewClicked'");
    target.bundleCategoryConstraintLayout = Utils.castView(view, R.id.bundleCategoryConstraintLayout, "field 'bundleCategoryConstraintLayout'", ConstraintLayout.class);
    view7f0900c0 = view;
    // The debouncing listener drops repeat clicks that come too quickly and forwards one to the
    // fragment's handler through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBundlePacketCardViewClicked();
      }
    });
    target.cardConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bundle_card_constraint_layout, "field 'cardConstraintLayout'", ConstraintLayout.class);
    target.balanceConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bundle_category_balance_constraint_layout, "field 'balanceConstraintLayout'", ConstraintLayout.class);
    target.crystalsConstraintLayout = Utils.findRequiredViewAsType(source, R.id.bundle_category_crystals_constraint_layout, "field 'crystalsConstraintLayout'", ConstraintLayout.class);
    target.verticalLineView = Utils.findRequiredView(source, R.id.vertical_line_view, "field 'verticalLineView'");
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.bundle_category_balance_text_view, "field 'balanceTextView'", AppCompatTextView.class);
    target.crystalsTextView = Utils.findRequiredViewAsType(source, R.id.bundle_category_crystals_text_view, "field 'crystalsTextView'", AppCompatTextView.class);
    // The balance image is not stored on the fragment; it is looked up only to attach the
    // onBalanceClick handler.
    view = Utils.findRequiredView(source, R.id.bundle_category_balance_image_view, "method 'onBalanceClick'");
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBalanceClick();
      }
    });
    // Same pattern for the info image: no field, only the onCrystalsInfoClick handler.
    view = Utils.findRequiredView(source, R.id.bundle_category_info_image_view, "method 'onCrystalsInfoClick'");
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrystalsInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedBundleCategoryFragment target = this.target;
    // Reading target into a local first lets the null check and the clearing use one snapshot;
    // after this, target is null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleCategoryTitleTextView = null;
    target.balanceCardView = null;
    target.rowItemIndicatorImageView = null;
    target.bundleByCategoryRecyclerView = null;
    target.bundleCategoryConstraintLayout = null;
    target.cardConstraintLayout = null;
    target.balanceConstraintLayout = null;
    target.crystalsConstraintLayout = null;
    target.verticalLineView = null;
    target.networkingRelativeLayout = null;
    target.balanceTextView = null;
    target.crystalsTextView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the fragment.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
