/*
 * ButterKnife binding for the success fragment, run when the fragment calls ButterKnife.bind on
 * its inflated view. After the base binding, the constructor looks up the image and text views and
 * wires debounced listeners to the close icon and the second button. Both buttons reach the
 * fragment's exit path. unbind clears the fields, detaches both listeners and then delegates to
 * the base, and it may run only once.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.success;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundleRefillSuccessFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private BundleRefillSuccessFragment target;

  private View view2131296628;

  private View view2131296347;

  @UiThread
  public BundleRefillSuccessFragment_ViewBinding(final BundleRefillSuccessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The close icon is both a field and a click target, so it is looked up once and then cast.
    // The cast fails if the view is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onClosedClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked();
      }
    });
    // A missing ID or a wrong view type stops binding with an exception that names the field.
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.successTextView = Utils.findRequiredViewAsType(source, R.id.successTextView, "field 'successTextView'", AppCompatTextView.class);
    target.daysToExpireTextView = Utils.findRequiredViewAsType(source, R.id.daysToExpireTextView, "field 'daysToExpireTextView'", AppCompatTextView.class);
    target.refillImageView = Utils.findRequiredViewAsType(source, R.id.refillImageView, "field 'refillImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.activatedBundlesButton, "method 'onTopUpButtonClicked'");
    view2131296347 = view;
    // The listener is debounced, so a rapid double tap yields a single call to
    // onTopUpButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopUpButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BundleRefillSuccessFragment target = this.target;
    // Calling unbind a second time throws instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.bundleTitleTextView = null;
    target.successTextView = null;
    target.daysToExpireTextView = null;
    target.refillImageView = null;

    // Detaching the listeners stops the views from holding a reference to the fragment after
    // unbind.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;

    super.unbind();
  }
}
