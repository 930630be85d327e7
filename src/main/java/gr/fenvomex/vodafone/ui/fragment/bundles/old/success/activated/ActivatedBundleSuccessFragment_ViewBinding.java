/*
 * Connects ActivatedBundleSuccessFragment to its inflated layout with ButterKnife. The constructor
 * first lets the base class bind its views, then looks up each required view by id, stores it in
 * the fragment's package-visible fields and attaches click handlers for the close image and the
 * top-up button. unbind undoes this, clearing fields and listeners before the base class does the
 * same, and can run only once per binding.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class ActivatedBundleSuccessFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private ActivatedBundleSuccessFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; the top-up button has
   * no field on the fragment, so this is its only reference.
   */
  private View closeView;

  private View topUpButtonView;

  @UiThread
  public ActivatedBundleSuccessFragment_ViewBinding(ActivatedBundleSuccessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onClosedClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one, so a
    // double tap does not call selectTab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked();
      }
    });
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.successTextView = Utils.findRequiredViewAsType(source, R.id.successTextView, "field 'successTextView'", AppCompatTextView.class);
    target.successMessageTextView = Utils.findRequiredViewAsType(source, R.id.successMessageTextView, "field 'successMessageTextView'", AppCompatTextView.class);
    target.recurringTypeTitle = Utils.findRequiredViewAsType(source, R.id.recurringTypeTitle, "field 'recurringTypeTitle'", AppCompatTextView.class);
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
    ActivatedBundleSuccessFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.bundleTitleTextView = null;
    target.successTextView = null;
    target.successMessageTextView = null;
    target.recurringTypeTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;

    super.unbind();
  }
}
