/*
 * Binds the bundle details layout onto a BundleDetailsFragment, wires three of its views to the
 * fragment's click handlers, and undoes both in unbind. The constructor runs the base binding
 * first. It then fills the fragment's view fields and keeps each clickable view in a field of its
 * own, so that unbind can detach that view's listener later. A binding is used once: after unbind
 * clears target, a second unbind throws.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundleDetailsFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  /**
   * Held only from construction until unbind. Setting it to null on unbind is also how a repeated
   * unbind is detected.
   */
  private BundleDetailsFragment target;

  /**
   * Kept so unbind can remove this view's listener. The same view also fills the fragment's
   * tellMeMoreTextView field.
   */
  private View view2131296360;

  /**
   * Close view, bound only for its click handler, so the fragment has no field for it.
   */
  private View view2131296539;

  private View view2131296343;

  public BundleDetailsFragment_ViewBinding(final BundleDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.bundleTitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleTitleTextView, "field 'bundleTitleTextView'", AppCompatTextView.class);
    target.bundleSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.bundleSubtitleTextView, "field 'bundleSubtitleTextView'", AppCompatTextView.class);
    target.bundlePriceTextView = Utils.findRequiredViewAsType(source, R.id.bundlePriceTextView, "field 'bundlePriceTextView'", AppCompatTextView.class);
    target.bundleDetailsTextView = Utils.findRequiredViewAsType(source, R.id.bundleDetailsTextView, "field 'bundleDetailsTextView'", AppCompatTextView.class);
    target.bundleCrystalsTextView = Utils.findRequiredViewAsType(source, R.id.bundle_crystals_text_view, "field 'bundleCrystalsTextView'", AppCompatTextView.class);
    target.bundlePlusSybmolTextView = Utils.findRequiredViewAsType(source, R.id.bundle_plus_symbol_text_view, "field 'bundlePlusSybmolTextView'", AppCompatTextView.class);
    target.bundleEuroSybmolTextView = Utils.findRequiredViewAsType(source, R.id.bundle_euro_symbol_text_view, "field 'bundleEuroSybmolTextView'", AppCompatTextView.class);
    target.bundleCrystalImageView = Utils.findRequiredViewAsType(source, R.id.bundle_crystal_image_view, "field 'bundleCrystalImageView'", AppCompatImageView.class);
    // Looked up once and used twice, as a field and as a click source. A missing or wrongly typed
    // view fails here with an exception that names both uses.
    view = Utils.findRequiredView(source, R.id.tellMeMoreTextView, "field 'tellMeMoreTextView' and method 'onTellMeMoreClicked'");
    target.tellMeMoreTextView = Utils.castView(view, R.id.tellMeMoreTextView, "field 'tellMeMoreTextView'", AppCompatTextView.class);
    view2131296360 = view;
    // Debounced listener, so rapid repeat taps are dropped rather than each calling
    // onTellMeMoreClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTellMeMoreClicked();
      }
    });
    target.activateTextView = Utils.findRequiredViewAsType(source, R.id.activateTextView, "field 'activateTextView'", AppCompatTextView.class);
    view2131296539 = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClickListener'");
    view2131296539.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageViewClickListener();
      }
    });
    view2131296343 = Utils.findRequiredView(source, R.id.activateButton, "method 'onActivateButtonClicked'");
    view2131296343.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BundleDetailsFragment target = this.target;
    // A second call fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleTitleTextView = null;
    target.bundleSubtitleTextView = null;
    target.bundlePriceTextView = null;
    target.bundleDetailsTextView = null;
    target.bundleCrystalsTextView = null;
    target.bundlePlusSybmolTextView = null;
    target.bundleEuroSybmolTextView = null;
    target.bundleCrystalImageView = null;
    target.tellMeMoreTextView = null;
    target.activateTextView = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the released fragment.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
