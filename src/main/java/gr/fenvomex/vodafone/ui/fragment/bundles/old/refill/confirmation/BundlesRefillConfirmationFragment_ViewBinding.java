/*
 * Binds the refill confirmation layout onto a BundlesRefillConfirmationFragment. Each view field
 * the fragment reads in initLayout and showLoading is looked up by id. The activate button and the
 * close view get debounced click listeners that call onActivateButtonClicked and
 * onCloseImageViewClickListener. unbind reverses this by clearing the fields and listeners, and it
 * may run only once per binding. The base class binds its own views before this work and unbinds
 * them after it.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundlesRefillConfirmationFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private BundlesRefillConfirmationFragment target;

  /**
   * Activate button, also stored in the fragment's activateButton field. It is kept here so its
   * listener can be removed.
   */
  private View view2131296343;

  /**
   * Close view, bound only for clicks, with no fragment field.
   */
  private View view2131296539;

  public BundlesRefillConfirmationFragment_ViewBinding(final BundlesRefillConfirmationFragment target,
      View source) {
    // The base binding runs first here and is released last in unbind.
    super(target, source);

    this.target = target;

    View view;
    // Fetched as a plain View with no cast, matching the field's View type. showLoading only
    // toggles its visibility.
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.bundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.bundlePriceTextView, "field 'bundlePriceTextView'", AppCompatTextView.class);
    target.bundleCrystalsTextView = Utils.findRequiredViewAsType(source, R.id.bundle_crystals_text_view, "field 'bundleCrystalsTextView'", AppCompatTextView.class);
    target.bundlePlusSybmolTextView = Utils.findRequiredViewAsType(source, R.id.bundle_plus_symbol_text_view, "field 'bundlePlusSybmolTextView'", AppCompatTextView.class);
    target.bundleEuroSybmolTextView = Utils.findRequiredViewAsType(source, R.id.bundle_euro_symbol_text_view, "field 'bundleEuroSybmolTextView'", AppCompatTextView.class);
    target.bundleCrystalImageView = Utils.findRequiredViewAsType(source, R.id.bundle_crystal_image_view, "field 'bundleCrystalImageView'", AppCompatImageView.class);
    target.confirmationTitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmationTitleTextView, "field 'confirmationTitleTextView'", AppCompatTextView.class);
    target.confirmationSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmationSubtitleTextView, "field 'confirmationSubtitleTextView'", AppCompatTextView.class);
    target.bundleSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleSubtitleTextView, "field 'bundleSubtitleTextView'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler. The description string names both,
    // so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.activateButton, "field 'activateButton' and method 'onActivateButtonClicked'");
    target.activateButton = Utils.castView(view, R.id.activateButton, "field 'activateButton'", AppCompatTextView.class);
    view2131296343 = view;
    // Debounced, so rapid repeat taps are dropped rather than each calling
    // onActivateButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateButtonClicked();
      }
    });
    target.refillDashedBundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.refillDashedBundlePriceTextView, "field 'refillDashedBundlePriceTextView'", AppCompatTextView.class);
    target.bundlePriceLinearLayout = Utils.findRequiredViewAsType(source, R.id.bundlePriceLinearLayout, "field 'bundlePriceLinearLayout'", LinearLayout.class);
    target.refillBundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.refillBundlePriceTextView, "field 'refillBundlePriceTextView'", AppCompatTextView.class);
    target.bundleConfirmationCardView = Utils.findRequiredViewAsType(source, R.id.bundleConfirmationCardView, "field 'bundleConfirmationCardView'", CardView.class);
    target.bundleConfirmationLinearLayout = Utils.findRequiredViewAsType(source, R.id.bundleConfirmationLinearLayout, "field 'bundleConfirmationLinearLayout'", LinearLayout.class);
    target.refillPricingLinearLayout = Utils.findRequiredViewAsType(source, R.id.refillPricingLinearLayout, "field 'refillPricingLinearLayout'", LinearLayout.class);
    target.priceConstraintLayout = Utils.findRequiredViewAsType(source, R.id.priceConstraintLayout, "field 'priceConstraintLayout'", ConstraintLayout.class);
    // A missing close view throws here, during binding, rather than later on a tap.
    view2131296539 = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClickListener'");
    view2131296539.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageViewClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    BundlesRefillConfirmationFragment target = this.target;
    // A second unbind throws instead of nulling the fields of a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eighteen fields set in the constructor is cleared, so the fragment holds no
    // views once unbound.
    target.networkingRelativeLayout = null;
    target.bundleTitleTextView = null;
    target.bundlePriceTextView = null;
    target.bundleCrystalsTextView = null;
    target.bundlePlusSybmolTextView = null;
    target.bundleEuroSybmolTextView = null;
    target.bundleCrystalImageView = null;
    target.confirmationTitleTextView = null;
    target.confirmationSubtitleTextView = null;
    target.bundleSubtitleTextView = null;
    target.activateButton = null;
    target.refillDashedBundlePriceTextView = null;
    target.bundlePriceLinearLayout = null;
    target.refillBundlePriceTextView = null;
    target.bundleConfirmationCardView = null;
    target.bundleConfirmationLinearLayout = null;
    target.refillPricingLinearLayout = null;
    target.priceConstraintLayout = null;

    // Listeners are detached so the views no longer reference the fragment through them.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;

    // Base fields are cleared last, mirroring the constructor's order.
    super.unbind();
  }
}
