/*
 * Connects the fragment's annotated view fields and its click handler to the inflated layout. The
 * constructor finds each required view by id, checks its type and stores it in the fragment, then
 * hooks the top-up button to onTopUpButtonClicked. unbind undoes all of this, and one binding
 * object serves a single bind and unbind cycle.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class BundleActivationNotEligibleTopUpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private BundleActivationNotEligibleTopUpFragment target;

  /**
   * Kept so that unbind can remove the click listener again.
   */
  private View topUpButtonView;

  public BundleActivationNotEligibleTopUpFragment_ViewBinding(
      final BundleActivationNotEligibleTopUpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // text names the field or method in that error.
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.bundleNotEligibleRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bundleNotEligibleRelativeLayout, "field 'bundleNotEligibleRelativeLayout'", RelativeLayout.class);
    target.bundleNotEligibleLinearLayout = Utils.findRequiredViewAsType(source, R.id.bundleNotEligibleLinearLayout, "field 'bundleNotEligibleLinearLayout'", LinearLayout.class);
    target.bundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.bundlePriceTextView, "field 'bundlePriceTextView'", AppCompatTextView.class);
    target.notEligibleMessageTextView = Utils.findRequiredViewAsType(source, R.id.notEligibleMessageTextView, "field 'notEligibleMessageTextView'", AppCompatTextView.class);
    target.balanceTitleTextView = Utils.findRequiredViewAsType(source, R.id.balanceTitleTextView, "field 'balanceTitleTextView'", AppCompatTextView.class);
    target.balanceValueTextView = Utils.findRequiredViewAsType(source, R.id.balanceValueTextView, "field 'balanceValueTextView'", AppCompatTextView.class);
    target.notEligibleDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.notEligibleDescriptionTextView, "field 'notEligibleDescriptionTextView'", AppCompatTextView.class);
    target.topUpButtonTextView = Utils.findRequiredViewAsType(source, R.id.topUpButtonTextView, "field 'topUpButtonTextView'", AppCompatTextView.class);
    // The button itself is not stored in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.topUpButton, "method 'onTopUpButtonClicked'");
    topUpButtonView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a burst of taps runs onTopUpButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopUpButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BundleActivationNotEligibleTopUpFragment target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleTitleTextView = null;
    target.bundleNotEligibleRelativeLayout = null;
    target.bundleNotEligibleLinearLayout = null;
    target.bundlePriceTextView = null;
    target.notEligibleMessageTextView = null;
    target.balanceTitleTextView = null;
    target.balanceValueTextView = null;
    target.notEligibleDescriptionTextView = null;
    target.topUpButtonTextView = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // listener.
    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;
  }
}
