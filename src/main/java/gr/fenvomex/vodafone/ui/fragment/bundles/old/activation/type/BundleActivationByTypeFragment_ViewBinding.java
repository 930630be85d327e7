/*
 * Connects the layout's views to BundleActivationByTypeFragment. The constructor looks up each
 * required view by id in the source view and assigns it to the fragment's fields, then gives the
 * activate button a debouncing click listener that calls onActivateButtonClicked. unbind reverses
 * this by nulling those fields and detaching the listener.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class BundleActivationByTypeFragment_ViewBinding implements Unbinder {
  private BundleActivationByTypeFragment target;

  /**
   * Keeps the activate button view so unbind can still remove its listener after the fragment's
   * field is cleared.
   */
  private View view2131296343;

  public BundleActivationByTypeFragment_ViewBinding(final BundleActivationByTypeFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent or the view has the wrong type,
    // rather than leaving a null field.
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.bundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.bundlePriceTextView, "field 'bundlePriceTextView'", AppCompatTextView.class);
    target.bundleHorizontalLineView = Utils.findRequiredView(source, R.id.bundleHorizontalLineView, "field 'bundleHorizontalLineView'");
    target.bundleDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.bundleDescriptionTextView, "field 'bundleDescriptionTextView'", AppCompatTextView.class);
    target.bundleBottomDescTextView = Utils.findRequiredViewAsType(source, R.id.bundleBottomDescTextView, "field 'bundleBottomDescTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.activateButton, "field 'activateButton' and method 'onActivateButtonClicked'");
    target.activateButton = Utils.castView(view, R.id.activateButton, "field 'activateButton'", AppCompatTextView.class);
    view2131296343 = view;
    // Debouncing drops rapid repeat taps, so a burst of taps triggers one activation request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BundleActivationByTypeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bundleTitleTextView = null;
    target.bundlePriceTextView = null;
    target.bundleHorizontalLineView = null;
    target.bundleDescriptionTextView = null;
    target.bundleBottomDescTextView = null;
    target.activateButton = null;

    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
