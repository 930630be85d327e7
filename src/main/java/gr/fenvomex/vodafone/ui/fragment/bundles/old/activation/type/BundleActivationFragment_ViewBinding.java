/*
 * Binds a BundleActivationFragment to its inflated views through ButterKnife. The constructor
 * looks up the view pager, the wave tab strip and the networking layout by id, and routes
 * close-image clicks to onCloseImageClicked. unbind undoes this in reverse before the base class
 * clears its own bindings.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundleActivationFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private BundleActivationFragment target;

  /**
   * Holds the close image so that unbind can detach its click listener.
   */
  private View view7f0b0198;

  public BundleActivationFragment_ViewBinding(final BundleActivationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.bundleActivationViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'bundleActivationViewPager'", ViewPager.class);
    target.bundleActivationTypeWaveSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.waveSlidingTabStrip, "field 'bundleActivationTypeWaveSlidingTabStrip'", WaveSlidingTabStrip.class);
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    View view;
    // findRequiredView throws if source lacks the id, naming the method in its message. The
    // debouncing listener ignores rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageClicked'");
    view7f0b0198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BundleActivationFragment target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleActivationViewPager = null;
    target.bundleActivationTypeWaveSlidingTabStrip = null;
    target.networkingRelativeLayout = null;

    view7f0b0198.setOnClickListener(null);
    view7f0b0198 = null;

    super.unbind();
  }
}
