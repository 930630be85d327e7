/*
 * ButterKnife binding that connects the fail fragment's annotated fields and click methods to
 * views in its inflated layout. It is created when the fragment calls ButterKnife.bind. The
 * constructor runs the base binding first, looks up each text view by ID and attaches debounced
 * click listeners to the close icon and the activate button. unbind reverses all of this and may
 * run only once.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundleRefillFailFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private BundleRefillFailFragment target;

  /**
   * Kept only so that unbind can remove the listener from the same view it was set on.
   */
  private View view2131296628;

  private View view2131296399;

  @UiThread
  public BundleRefillFailFragment_ViewBinding(final BundleRefillFailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not an
    // AppCompatTextView. The quoted text names the field in the error message.
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.bundleSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleSubtitleTextView, "field 'bundleSubtitleTextView'", AppCompatTextView.class);
    target.bundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.bundlePriceTextView, "field 'bundlePriceTextView'", AppCompatTextView.class);
    target.refillBundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.refillBundlePriceTextView, "field 'refillBundlePriceTextView'", AppCompatTextView.class);
    target.failTextView = Utils.findRequiredViewAsType(source, R.id.failTextView, "field 'failTextView'", AppCompatTextView.class);
    target.backButtonTextView = Utils.findRequiredViewAsType(source, R.id.backButtonTextView, "field 'backButtonTextView'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClickListener'");
    view2131296628 = view;
    // The listener is debounced, so a quick double tap leads to a single call on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageViewClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.activateBundleButton, "method 'onActivateButtonClicked'");
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BundleRefillFailFragment target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleTitleTextView = null;
    target.bundleSubtitleTextView = null;
    target.bundlePriceTextView = null;
    target.refillBundlePriceTextView = null;
    target.failTextView = null;
    target.backButtonTextView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
