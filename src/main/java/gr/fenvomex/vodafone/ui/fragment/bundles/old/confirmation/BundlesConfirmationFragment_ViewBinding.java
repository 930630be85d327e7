/*
 * Connects a BundlesConfirmationFragment to its inflated layout. The constructor first lets the
 * base class bind its own views, then looks up each required view by id, stores it in the
 * fragment's fields and wires the activate button and close icon to the fragment's click handlers.
 * unbind reverses this exactly once, clearing fields and listeners so the fragment stops referring
 * to the view tree.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundlesConfirmationFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BundlesConfirmationFragment target;

  /**
   * Kept so unbind can detach the activate button's click listener.
   */
  private View view2131296343;

  /**
   * Kept so unbind can detach the close icon's click listener.
   */
  private View view2131296628;

  public BundlesConfirmationFragment_ViewBinding(final BundlesConfirmationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or, for typed lookups, the view has
    // a different class; the quoted text names the field in that error.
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
    // The activate button is looked up once and serves both as the field and as the click target,
    // so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.activateButton, "field 'activateButton' and method 'onActivateButtonClicked'");
    target.activateButton = Utils.castView(view, R.id.activateButton, "field 'activateButton'", AppCompatTextView.class);
    view2131296343 = view;
    // The debouncing listener drops further clicks until the reset it posts after a handled click
    // has run, so a fast double tap calls onActivateButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateButtonClicked();
      }
    });
    target.bundleConfirmationCardView = Utils.findRequiredViewAsType(source, R.id.bundleConfirmationCardView, "field 'bundleConfirmationCardView'", CardView.class);
    target.bundleConfirmationLinearLayout = Utils.findRequiredViewAsType(source, R.id.bundleConfirmationLinearLayout, "field 'bundleConfirmationLinearLayout'", LinearLayout.class);
    // The close icon has no field on the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClickListener'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageViewClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    BundlesConfirmationFragment target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.bundleConfirmationCardView = null;
    target.bundleConfirmationLinearLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;

    // The base class clears its own bindings last, after this class has released its fields.
    super.unbind();
  }
}
