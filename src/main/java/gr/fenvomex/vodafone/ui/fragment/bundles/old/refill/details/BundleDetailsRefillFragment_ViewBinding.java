/*
 * Connects BundleDetailsRefillFragment's annotated fields and click handlers to the views of an
 * inflated layout, and later undoes the connection. The constructor first lets the
 * BaseErrorCardFragment binding handle its own views. It then looks up each view by id, failing if
 * a required view is missing or has the wrong type, and wires the activate button and the close
 * icon to debounced click listeners. unbind works in reverse order: it clears this fragment's
 * fields and listeners before handing off to the superclass, and calling it a second time throws.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundleDetailsRefillFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  /**
   * Kept so that unbind can clear the fragment's fields. It is set to null on unbind, which is how
   * a repeat call is detected.
   */
  private BundleDetailsRefillFragment target;

  /**
   * Clickable views are stored here because the close icon has no field in the fragment, and
   * unbind needs both views to remove their listeners.
   */
  private View activateButtonView;

  private View closeImageView;

  public BundleDetailsRefillFragment_ViewBinding(final BundleDetailsRefillFragment target, View source) {
    super(target, source);

    this.target = target;

    // A scratch variable reused for the two views that need both a lookup and a listener.
    View view;
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.bundleSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleSubtitleTextView, "field 'bundleSubtitleTextView'", AppCompatTextView.class);
    target.bundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.bundlePriceTextView, "field 'bundlePriceTextView'", AppCompatTextView.class);
    target.refillDashedBundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.refillDashedBundlePriceTextView, "field 'refillDashedBundlePriceTextView'", AppCompatTextView.class);
    target.refillBundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.refillBundlePriceTextView, "field 'refillBundlePriceTextView'", AppCompatTextView.class);
    target.refillDaysTitleTextView = Utils.findRequiredViewAsType(source, R.id.refillDaysTitleTextView, "field 'refillDaysTitleTextView'", AppCompatTextView.class);
    target.daysToExpireTextView = Utils.findRequiredViewAsType(source, R.id.daysToExpireTextView, "field 'daysToExpireTextView'", AppCompatTextView.class);
    target.activateTextView = Utils.findRequiredViewAsType(source, R.id.activateTextView, "field 'activateTextView'", AppCompatTextView.class);
    target.confirmationSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmationSubtitleTextView, "field 'confirmationSubtitleTextView'", AppCompatTextView.class);
    target.refillImageView = Utils.findRequiredViewAsType(source, R.id.refillImageView, "field 'refillImageView'", AppCompatImageView.class);
    target.refillDaysImageView = Utils.findRequiredViewAsType(source, R.id.refillDaysImageView, "field 'refillDaysImageView'", AppCompatImageView.class);
    // The description names both the field and the method, so an error about a missing view
    // reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.activateButton, "field 'activateButton' and method 'onActivateButtonClicked'");
    // The view is looked up and cast in separate steps so that the same uncast reference can also
    // receive the listener.
    target.activateButton = Utils.castView(view, R.id.activateButton, "field 'activateButton'", RelativeLayout.class);
    activateButtonView = view;
    // A DebouncingOnClickListener ignores clicks that come too soon after one it has handled, so a
    // quick double tap does not run onActivateButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateButtonClicked();
      }
    });
    target.priceLinearLayout = Utils.findRequiredViewAsType(source, R.id.priceLinearLayout, "field 'priceLinearLayout'", LinearLayout.class);
    target.refillPricingLinearLayout = Utils.findRequiredViewAsType(source, R.id.refillPricingLinearLayout, "field 'refillPricingLinearLayout'", LinearLayout.class);
    target.bundlePriceLinearLayout = Utils.findRequiredViewAsType(source, R.id.bundlePriceLinearLayout, "field 'bundlePriceLinearLayout'", LinearLayout.class);
    target.networkingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'", RelativeLayout.class);
    // The close icon has only a method binding, so the view is looked up but never stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClickListener'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageViewClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    BundleDetailsRefillFragment target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after its view hierarchy is torn down.
    target.bundleTitleTextView = null;
    target.bundleSubtitleTextView = null;
    target.bundlePriceTextView = null;
    target.refillDashedBundlePriceTextView = null;
    target.refillBundlePriceTextView = null;
    target.refillDaysTitleTextView = null;
    target.daysToExpireTextView = null;
    target.activateTextView = null;
    target.confirmationSubtitleTextView = null;
    target.refillImageView = null;
    target.refillDaysImageView = null;
    target.activateButton = null;
    target.priceLinearLayout = null;
    target.refillPricingLinearLayout = null;
    target.bundlePriceLinearLayout = null;
    target.networkingRelativeLayout = null;

    // Listeners are removed so that the views no longer reference the fragment.
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;

    // The superclass unbinds last, the reverse of the constructor, where it binds first.
    super.unbind();
  }
}
