/*
 * Connects the fragment to its inflated layout. It finds the pager, tab strip and networking
 * overlay by id, assigns them to the fragment's fields, and wires the close icon to
 * onCloseImageClicked through a debouncing listener. The base binding runs first, so inherited
 * views are bound too. unbind undoes this, and a second call throws.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BundleActivationNotEligibleFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private BundleActivationNotEligibleFragment target;

  private View view7f090174;

  @UiThread
  public BundleActivationNotEligibleFragment_ViewBinding(
      final BundleActivationNotEligibleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.waveSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.waveSlidingTabStrip, "field 'waveSlidingTabStrip'", WaveSlidingTabStrip.class);
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageClicked'");
    // Kept so unbind can remove the click listener.
    view7f090174 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap runs exit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BundleActivationNotEligibleFragment target = this.target;
    // target is nulled on the first unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.waveSlidingTabStrip = null;
    target.networkingRelativeLayout = null;

    view7f090174.setOnClickListener(null);
    view7f090174 = null;

    // The base binding is released last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
