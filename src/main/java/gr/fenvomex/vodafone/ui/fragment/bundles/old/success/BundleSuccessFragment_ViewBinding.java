/*
 * Connects BundleSuccessFragment's annotated fields and click handlers to views in the inflated
 * layout, and undoes those links on unbind. The constructor lets the base class bind its own views
 * first and then looks up each id; the Utils.findRequired calls fail when an id is missing or has
 * the wrong type. Taps on the close icon and the top-up button reach the fragment through
 * DebouncingOnClickListener.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.success;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundleSuccessFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private BundleSuccessFragment target;

  private View closeImageViewView;

  private View topUpButtonView;

  public BundleSuccessFragment_ViewBinding(final BundleSuccessFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // closeImageView is both a field and a click target, so the view is also kept in
    // closeImageViewView so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onClosedClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    closeImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked();
      }
    });
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.bundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.bundlePriceTextView, "field 'bundlePriceTextView'", AppCompatTextView.class);
    target.successTextView = Utils.findRequiredViewAsType(source, R.id.successTextView, "field 'successTextView'", AppCompatTextView.class);
    target.checkBalanceTextView = Utils.findRequiredViewAsType(source, R.id.checkBalanceTextView, "field 'checkBalanceTextView'", AppCompatTextView.class);
    // topUpButton has no field on the fragment, only a click handler, so it is kept here alone.
    view = Utils.findRequiredView(source, R.id.topUpButton, "method 'onTopUpButtonClicked'");
    topUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopUpButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BundleSuccessFragment target = this.target;
    // A second unbind throws because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.bundleTitleTextView = null;
    target.bundlePriceTextView = null;
    target.successTextView = null;
    target.checkBalanceTextView = null;

    // Removing the listeners drops the views' references to the fragment, and super.unbind runs
    // last, which reverses the order used in the constructor.
    closeImageViewView.setOnClickListener(null);
    closeImageViewView = null;
    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;

    super.unbind();
  }
}
