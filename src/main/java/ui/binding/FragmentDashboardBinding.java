/*
 * Binds the dashboard screen layout: balance, usage and module areas, tabs with a pager, shimmer
 * placeholders, an error panel, a toolbar and a refresh wrapper. bind walks a fixed list of child
 * ids and casts each found view to its field type. For included sub-layouts it wraps the found
 * view in that layout's own binding, so one bind call resolves the whole nested tree. inflate
 * builds the layout and passes it to bind, and both end in a constructor that only stores
 * references. A missing required view stops binding with a NullPointerException naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.recyclerView.CorrectedScrollRecyclerView;
import gr.fenvomex.vodafone.custom.swipeToRefresh.SwipeWithViewPagerRefreshLayout;
import gr.fenvomex.vodafone.ui.fragment.dashboard.hybridUser.HybridDashboardView;
import gr.fenvomex.vodafone.views.dashboard.DashboardBalanceView;
import gr.fenvomex.vodafone.views.dashboard.DashboardLiquidUnlimitedView;
import gr.fenvomex.vodafone.views.dashboard.DashboardShakeView;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final ConstraintLayout dashboardAsyncConstraintLayout;

  @NonNull
  public final LinearLayout dashboardAsyncLinearLayout;

  @NonNull
  public final DashboardBalanceView dashboardBalanceView;

  @NonNull
  public final ConstraintLayout dashboardContainer;

  @NonNull
  public final FrameLayout dashboardFragmentLayout;

  @NonNull
  public final ConstraintLayout dashboardHeaderContainer;

  /**
   * Holds the binding of an included sub-layout bound from the view with id
   * dashboardLiquidHeaderContainer, so the field name and the id name differ.
   */
  @NonNull
  public final LiquidOffersBinding dashboardLiquidHeader;

  @NonNull
  public final DashboardLiquidUnlimitedView dashboardLiquidUnlimitedView;

  @NonNull
  public final NestedScrollView dashboardNestedScrollView;

  @NonNull
  public final DashboardShakeView dashboardShakeView;

  @NonNull
  public final TabLayout dashboardTabLayout;

  @NonNull
  public final ViewPager2 dashboardViewPager;

  @NonNull
  public final TextView floatingTextView;

  /**
   * Wraps the included error layout. Its own bind may throw if that layout lacks its required
   * children.
   */
  @NonNull
  public final GenericErrorBinding genericError;

  @NonNull
  public final HybridDashboardView hybridDashboardBalanceView;

  @NonNull
  public final CorrectedScrollRecyclerView modulesRecyclerView;

  @NonNull
  public final FloatingActionButton openButton;

  /**
   * The three shimmer fields hold bindings of included placeholder layouts, each bound from the
   * view whose id has the same name as the field.
   */
  @NonNull
  public final DashboardBalanceShimmerBinding shimmerLayoutBalance;

  @NonNull
  public final ModulesShimmerBinding shimmerLayoutModules;

  @NonNull
  public final DashboardUsageShimmerBinding shimmerLayoutUsage;

  @NonNull
  public final SwipeWithViewPagerRefreshLayout swipeRefreshLayout;

  /**
   * Bound from the view with id toolbar_include_id, not from an id named after the field.
   */
  @NonNull
  public final ToolbarBinding4 toolbarInclude;

  @NonNull
  public final CorrectedScrollRecyclerView usageRecyclerView;

  /**
   * Only stores references. It is private, so every instance comes from bind, which has already
   * checked every argument for null.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceContainer,
      @NonNull ConstraintLayout dashboardAsyncConstraintLayout,
      @NonNull LinearLayout dashboardAsyncLinearLayout,
      @NonNull DashboardBalanceView dashboardBalanceView,
      @NonNull ConstraintLayout dashboardContainer, @NonNull FrameLayout dashboardFragmentLayout,
      @NonNull ConstraintLayout dashboardHeaderContainer,
      @NonNull LiquidOffersBinding dashboardLiquidHeader,
      @NonNull DashboardLiquidUnlimitedView dashboardLiquidUnlimitedView,
      @NonNull NestedScrollView dashboardNestedScrollView,
      @NonNull DashboardShakeView dashboardShakeView, @NonNull TabLayout dashboardTabLayout,
      @NonNull ViewPager2 dashboardViewPager, @NonNull TextView floatingTextView,
      @NonNull GenericErrorBinding genericError,
      @NonNull HybridDashboardView hybridDashboardBalanceView,
      @NonNull CorrectedScrollRecyclerView modulesRecyclerView,
      @NonNull FloatingActionButton openButton,
      @NonNull DashboardBalanceShimmerBinding shimmerLayoutBalance,
      @NonNull ModulesShimmerBinding shimmerLayoutModules,
      @NonNull DashboardUsageShimmerBinding shimmerLayoutUsage,
      @NonNull SwipeWithViewPagerRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding4 toolbarInclude,
      @NonNull CorrectedScrollRecyclerView usageRecyclerView) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.dashboardAsyncConstraintLayout = dashboardAsyncConstraintLayout;
    this.dashboardAsyncLinearLayout = dashboardAsyncLinearLayout;
    this.dashboardBalanceView = dashboardBalanceView;
    this.dashboardContainer = dashboardContainer;
    this.dashboardFragmentLayout = dashboardFragmentLayout;
    this.dashboardHeaderContainer = dashboardHeaderContainer;
    this.dashboardLiquidHeader = dashboardLiquidHeader;
    this.dashboardLiquidUnlimitedView = dashboardLiquidUnlimitedView;
    this.dashboardNestedScrollView = dashboardNestedScrollView;
    this.dashboardShakeView = dashboardShakeView;
    this.dashboardTabLayout = dashboardTabLayout;
    this.dashboardViewPager = dashboardViewPager;
    this.floatingTextView = floatingTextView;
    this.genericError = genericError;
    this.hybridDashboardBalanceView = hybridDashboardBalanceView;
    this.modulesRecyclerView = modulesRecyclerView;
    this.openButton = openButton;
    this.shimmerLayoutBalance = shimmerLayoutBalance;
    this.shimmerLayoutModules = shimmerLayoutModules;
    this.shimmerLayoutUsage = shimmerLayoutUsage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarInclude = toolbarInclude;
    this.usageRecyclerView = usageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // addView runs before bind, so a layout that lacks a required view is already attached to
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves it
    // naming that view for the error message.
    int id;
    // Labeled block: any break skips the return and falls through to the exception, while
    // finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.balanceContainer;
      // findChildViewById searches the root's children and their descendants and takes its return
      // type from the variable. A view with this id but of another class therefore throws
      // ClassCastException here instead of returning null.
      ConstraintLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.dashboardAsyncConstraintLayout;
      ConstraintLayout dashboardAsyncConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAsyncConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dashboardAsyncLinearLayout;
      LinearLayout dashboardAsyncLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAsyncLinearLayout == null) {
        break missingId;
      }

      id = R.id.dashboardBalanceView;
      DashboardBalanceView dashboardBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBalanceView == null) {
        break missingId;
      }

      // The dashboard container is the root itself, so it needs no lookup or null check. A root
      // that is not a ConstraintLayout throws ClassCastException on this cast.
      ConstraintLayout dashboardContainer = (ConstraintLayout) rootView;

      id = R.id.dashboardFragmentLayout;
      FrameLayout dashboardFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFragmentLayout == null) {
        break missingId;
      }

      id = R.id.dashboardHeaderContainer;
      ConstraintLayout dashboardHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHeaderContainer == null) {
        break missingId;
      }

      id = R.id.dashboardLiquidHeaderContainer;
      // Included layouts are fetched as a plain View and then handed to their own binding's bind.
      View dashboardLiquidHeader = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLiquidHeader == null) {
        break missingId;
      }
      // The nested bind runs at once, so a gap inside the included layout surfaces as that
      // binding's own exception before any later id here is checked.
      LiquidOffersBinding binding_dashboardLiquidHeader = LiquidOffersBinding.bind(dashboardLiquidHeader);

      id = R.id.dashboardLiquidUnlimitedView;
      DashboardLiquidUnlimitedView dashboardLiquidUnlimitedView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLiquidUnlimitedView == null) {
        break missingId;
      }

      // Snake-case id, unlike the camel-case field it fills.
      id = R.id.dashboard_nested_scroll_view;
      NestedScrollView dashboardNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNestedScrollView == null) {
        break missingId;
      }

      id = R.id.dashboardShakeView;
      DashboardShakeView dashboardShakeView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardShakeView == null) {
        break missingId;
      }

      id = R.id.dashboardTabLayout;
      TabLayout dashboardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTabLayout == null) {
        break missingId;
      }

      id = R.id.dashboardViewPager;
      ViewPager2 dashboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardViewPager == null) {
        break missingId;
      }

      id = R.id.floatingTextView;
      TextView floatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatingTextView == null) {
        break missingId;
      }

      id = R.id.genericError;
      View genericError = ViewBindings.findChildViewById(rootView, id);
      if (genericError == null) {
        break missingId;
      }
      // Same pattern as the liquid header: wrap the found view, then keep only the binding.
      GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

      id = R.id.hybridDashboardBalanceView;
      HybridDashboardView hybridDashboardBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (hybridDashboardBalanceView == null) {
        break missingId;
      }

      id = R.id.modulesRecyclerView;
      // modulesRecyclerView and usageRecyclerView share a type but come from separate ids, so each
      // field's id decides which list it holds.
      CorrectedScrollRecyclerView modulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.openButton;
      FloatingActionButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutBalance;
      View shimmerLayoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutBalance == null) {
        break missingId;
      }
      // The three shimmer placeholders are bound one after another in the order balance, modules,
      // usage; the first one that is absent ends binding.
      DashboardBalanceShimmerBinding binding_shimmerLayoutBalance = DashboardBalanceShimmerBinding.bind(shimmerLayoutBalance);

      id = R.id.shimmerLayoutModules;
      View shimmerLayoutModules = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutModules == null) {
        break missingId;
      }
      ModulesShimmerBinding binding_shimmerLayoutModules = ModulesShimmerBinding.bind(shimmerLayoutModules);

      id = R.id.shimmerLayoutUsage;
      View shimmerLayoutUsage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutUsage == null) {
        break missingId;
      }
      DashboardUsageShimmerBinding binding_shimmerLayoutUsage = DashboardUsageShimmerBinding.bind(shimmerLayoutUsage);

      id = R.id.swipeRefreshLayout;
      SwipeWithViewPagerRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Toolbar id in snake case, wrapped in ToolbarBinding4 right after the null check.
      id = R.id.toolbar_include_id;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ToolbarBinding4 binding_toolbarInclude = ToolbarBinding4.bind(toolbarInclude);

      id = R.id.usageRecyclerView;
      CorrectedScrollRecyclerView usageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usageRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order, and dashboardContainer repeats the root passed first.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, balanceContainer,
          dashboardAsyncConstraintLayout, dashboardAsyncLinearLayout, dashboardBalanceView,
          dashboardContainer, dashboardFragmentLayout, dashboardHeaderContainer,
          binding_dashboardLiquidHeader, dashboardLiquidUnlimitedView, dashboardNestedScrollView,
          dashboardShakeView, dashboardTabLayout, dashboardViewPager, floatingTextView,
          binding_genericError, hybridDashboardBalanceView, modulesRecyclerView, openButton,
          binding_shimmerLayoutBalance, binding_shimmerLayoutModules, binding_shimmerLayoutUsage,
          swipeRefreshLayout, binding_toolbarInclude, usageRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // openButton is absent, the message ends with id/openButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
