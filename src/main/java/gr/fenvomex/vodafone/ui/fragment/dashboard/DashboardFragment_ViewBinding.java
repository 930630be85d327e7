/*
 * Binds the dashboard fragment to its layout: it finds each view by id under the given root,
 * stores it in a field of the fragment, and attaches click listeners that call three fragment
 * methods. The constructor lets BaseErrorFragment_ViewBinding bind the inherited views first, then
 * binds this class's own. unbind reverses the work: it clears this class's fields and listeners
 * and only then calls super.unbind. Every lookup is required, so the layout must contain each
 * listed id with a view of the stated type, or construction fails.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment_ViewBinding;

public class DashboardFragment_ViewBinding extends BaseErrorFragment_ViewBinding {
  /**
   * Holds the fragment only while bound; null means unbind has already run.
   */
  private DashboardFragment target;

  /**
   * Kept so unbind can remove the click listener set on the panicButton view.
   */
  private View view7f0b0451;

  /**
   * Kept so unbind can remove the click listener set on the notificationImageView view.
   */
  private View view7f0b0412;

  /**
   * Kept only for its listener: the cardView view is never stored in a field of the fragment.
   */
  private View view7f0b02f6;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Throws if the id is absent under source or the view is not a LinearLayout; the quoted text
    // names the field in that error.
    target.networkingBundleCheckerLinearLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_networking_linear_layout, "field 'networkingBundleCheckerLinearLayout'", LinearLayout.class);
    target.networkingModulesLinearLayout = Utils.findRequiredViewAsType(source, R.id.networkingModulesLinearLayout, "field 'networkingModulesLinearLayout'", LinearLayout.class);
    target.bundleCheckerShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.bundleCheckerShimmerFrameLayout, "field 'bundleCheckerShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.modulesShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.modulesShimmerFrameLayout, "field 'modulesShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.waveSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.waveSlidingTabStrip, "field 'waveSlidingTabStrip'", WaveSlidingTabStrip.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.dashboard_nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.destinationsViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'destinationsViewPager'", ViewPager.class);
    target.modulesRecyclerView = Utils.findRequiredViewAsType(source, R.id.modulesRecyclerView, "field 'modulesRecyclerView'", RecyclerView.class);
    target.quataTorRecyclerView = Utils.findRequiredViewAsType(source, R.id.quataTorRecyclerView, "field 'quataTorRecyclerView'", RecyclerView.class);
    // Looked up as a plain View first because the same view gets a listener below; the message
    // names both the field and the method so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.panicButton, "field 'panicButton' and method 'setPanicButtonClicked'");
    target.panicButton = Utils.castView(view, R.id.panicButton, "field 'panicButton'", FloatingActionButton.class);
    view7f0b0451 = view;
    // The debouncing listener drops a click that comes while an earlier debounced click is still
    // being handled, so a quick double tap calls setPanicButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPanicButtonClicked();
      }
    });
    target.panicTextView = Utils.findRequiredViewAsType(source, R.id.floatingTextView, "field 'panicTextView'", TextView.class);
    target.lastUpdateTimeStamp = Utils.findRequiredViewAsType(source, R.id.lastUpdateTimeStamp, "field 'lastUpdateTimeStamp'", AppCompatTextView.class);
    target.notificationConstraintLayout = Utils.findRequiredViewAsType(source, R.id.notificationConstraintLayout, "field 'notificationConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.notificationImageView, "field 'notificationImageView' and method 'onInboxClicked'");
    target.notificationImageView = Utils.castView(view, R.id.notificationImageView, "field 'notificationImageView'", AppCompatImageView.class);
    view7f0b0412 = view;
    // Taps on the notification icon go to onInboxClicked, debounced the same way as the panic
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInboxClicked();
      }
    });
    target.notificationBadgeImageView = Utils.findRequiredViewAsType(source, R.id.notificationBadgeImageView, "field 'notificationBadgeImageView'", AppCompatImageView.class);
    target.notificationBadgeTextView = Utils.findRequiredViewAsType(source, R.id.notificationBadgeTextView, "field 'notificationBadgeTextView'", AppCompatTextView.class);
    target.emptyBundlesConstraintLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_empty_bundles_constraint_layout, "field 'emptyBundlesConstraintLayout'", ConstraintLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dashboardSwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyBundleCheckerTitleTextView = Utils.findRequiredViewAsType(source, R.id.emptyBundleCheckerTitleTextView, "field 'emptyBundleCheckerTitleTextView'", AppCompatTextView.class);
    target.emptyBundleCheckerSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.emptyBundleCheckerSubtitleTextView, "field 'emptyBundleCheckerSubtitleTextView'", AppCompatTextView.class);
    // Bound for its click only, which is why the message mentions a method and no field.
    view = Utils.findRequiredView(source, R.id.cardView, "method 'setEmptyBundlesCardViewClicked'");
    view7f0b02f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmptyBundlesCardViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on the stored views, which
    // are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment, and any later call hits the check
    // above.
    this.target = null;

    target.networkingBundleCheckerLinearLayout = null;
    target.networkingModulesLinearLayout = null;
    target.bundleCheckerShimmerFrameLayout = null;
    target.modulesShimmerFrameLayout = null;
    target.waveSlidingTabStrip = null;
    target.nestedScrollView = null;
    target.destinationsViewPager = null;
    target.modulesRecyclerView = null;
    target.quataTorRecyclerView = null;
    target.panicButton = null;
    target.panicTextView = null;
    target.lastUpdateTimeStamp = null;
    target.notificationConstraintLayout = null;
    target.notificationImageView = null;
    target.notificationBadgeImageView = null;
    target.notificationBadgeTextView = null;
    target.emptyBundlesConstraintLayout = null;
    target.swipeRefreshLayout = null;
    target.emptyBundleCheckerTitleTextView = null;
    target.emptyBundleCheckerSubtitleTextView = null;

    // Removing each listener matters because the anonymous listeners capture target and would keep
    // the fragment reachable through its views.
    view7f0b0451.setOnClickListener(null);
    view7f0b0451 = null;
    view7f0b0412.setOnClickListener(null);
    view7f0b0412 = null;
    view7f0b02f6.setOnClickListener(null);
    view7f0b02f6 = null;

    // The base class is cleared last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
