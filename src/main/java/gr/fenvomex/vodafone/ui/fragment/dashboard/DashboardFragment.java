/*
 * Shows the home dashboard tab. It holds a pager with one page per destination of the user
 * balance, a list of modules, and a bundle-checker mode that lists bundles for one destination and
 * category. The static factories pack a screen type, positions, reveal coordinates and two flags
 * into arguments. onViewCreated then binds the views, copies those arguments into an
 * activity-scoped DashboardViewModel, sets up the lists and registers LiveData observers. Each
 * observer switches which one of the modules list, bundles list or empty-bundles card is visible.
 * Loader states toggle shimmer placeholders, the panic button, pull-to-refresh and scroll locking.
 * The class also keeps the inbox unread badge current, pushes each new balance to home-screen
 * widgets, and opens the panic, inbox, buzzer and pocket screens on click.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.common.dashboard.modules.Modules;
import com.obredor.network.messages.cu.parser.buzzer.BuzzerEligibility;
import com.obredor.network.messages.cu.parser.dashboard.balance.destination.bundle.DestinationBundle;
import com.obredor.network.messages.cu.parser.dashboard.balance.userbalance.UserBalance;
import com.obredor.utils.DateUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.urbanairship.richpush.RichPushInbox;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.dashboard.bundles.QuataTorRecyclerViewAdapter;
import gr.fenvomex.vodafone.adapter.dashboard.destinations.DestinationsPagerAdapter;
import gr.fenvomex.vodafone.adapter.dashboard.modules.ModulesRecyclerViewAdapter;
import gr.fenvomex.vodafone.animations.CircularRevealAnimation;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.callbacks.dashboard.OnBuzzerModuleClickListener;
import gr.fenvomex.vodafone.callbacks.dashboard.OnCuPocketClickListener;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.common.urban.callbacks.indicator.UrbanIndicatorMessage;
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.errors.ErrorUI;
import gr.fenvomex.vodafone.model.events.dashboard.DashboardRefresh;
import gr.fenvomex.vodafone.model.events.dashboard.DestinationEvent;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.BuzzerFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.loader.DashboardLoader;
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonFragment;
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment;
import gr.fenvomex.vodafone.widget.MyCuAppWidget;
import app.widget.UsageCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh, pager and inbox listener interfaces so it can register itself directly.
 * It also hands itself to the modules adapter as both the buzzer and the pocket click callback.
 * The pager callbacks do nothing.
 */
public class DashboardFragment extends BaseHomeTabFragment implements  SwipeRefreshLayout.OnRefreshListener,
        ViewPager.OnPageChangeListener, OnBuzzerModuleClickListener, OnCuPocketClickListener, RichPushInbox.Listener {
    /**
     * Argument keys written by the private newInstance and read back in getPassData. The two sides
     * must use the same keys: a missing int falls back to the view model's current value, and a
     * missing boolean reads as false.
     */
    private static final String ARGS_DASHBOARD_SCREEN_TYPE = "ARGS_DASHBOARD_SCREEN_TYPE";
    private static final String ARGS_DASHBOARD_DESTINATION_POSITION = "ARGS_DASHBOARD_DESTINATION_POSITION";
    private static final String ARGS_DASHBOARD_CATEGORY_POSITION = "ARGS_DASHBOARD_CATEGORY_POSITION";
    private static final String ARGS_DASHBOARD_REVEAL_POS_X = "ARGS_DASHBOARD_REVEAL_POS_X";
    private static final String ARGS_DASHBOARD_REVEAL_POS_Y = "ARGS_DASHBOARD_REVEAL_POS_Y";
    private static final String ARGS_DASHBOARD_BUNDLE_CHECKER_VISIBLE = "ARGS_DASHBOARD_BUNDLE_CHECKER_VISIBLE";
    private static final String ARGS_DASHBOARD_SMART_POCKET_DEEP_LINK = "ARGS_DASHBOARD_SMART_POCKET_DEEP_LINK";
    /**
     * Sent as both the page name and the page type of the page-view event.
     */
    private static final String TealiumScreenName = "Dashboard";
    /**
     * Butterknife
     */
    @BindView(R.id.networkingModulesLinearLayout)
    LinearLayout networkingModulesLinearLayout;
    /**
     * Modules placeholder. Only SHOW_PARTIAL makes it visible and starts its shimmer; HIDE and
     * hideLoader hide it and stop the shimmer.
     */
    @BindView(R.id.modulesShimmerFrameLayout)
    ShimmerFrameLayout modulesShimmerFrameLayout;
    /**
     * Bundle-checker placeholder. SHOW shows it with shimmer. SHOW_PARTIAL keeps it visible but at
     * alpha 0 with shimmer stopped, so it takes up its layout space while drawing nothing. Every
     * hide path resets the alpha to 1 so a later SHOW is not left invisible.
     */
    @BindView(R.id.networkingBundleCheckerLinearLayout)
    LinearLayout networkingBundleCheckerLinearLayout;
    @BindView(R.id.modulesRecyclerView)
    RecyclerView modulesRecyclerView;
    /**
     * Holds the bundles of the selected destination in bundle-checker mode. It is only made
     * visible by the destination-bundle observer.
     */
    @BindView(R.id.quataTorRecyclerView)
    RecyclerView quataTorRecyclerView;
    /**
     * Rebuilt with a new adapter every time the user balance LiveData emits.
     */
    @BindView(R.id.viewPager)
    ViewPager destinationsViewPager;
    @BindView(R.id.waveSlidingTabStrip)
    WaveSlidingTabStrip waveSlidingTabStrip;
    @BindView(R.id.lastUpdateTimeStamp)
    AppCompatTextView lastUpdateTimeStamp;
    @BindView(R.id.dashboard_nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.notificationBadgeImageView)
    AppCompatImageView notificationBadgeImageView;
    @BindView(R.id.notificationBadgeTextView)
    AppCompatTextView notificationBadgeTextView;
    @BindView(R.id.notificationConstraintLayout)
    ConstraintLayout notificationConstraintLayout;
    /**
     * Hidden while any loader state is showing or an error UI is up, and shown again when the
     * loader hides.
     */
    @BindView(R.id.panicButton)
    FloatingActionButton panicButton;
    @BindView(R.id.floatingTextView)
    TextView panicTextView;
    @BindView(R.id.emptyBundleCheckerSubtitleTextView)
    AppCompatTextView emptyBundleCheckerSubtitleTextView;
    @BindView(R.id.emptyBundleCheckerTitleTextView)
    AppCompatTextView emptyBundleCheckerTitleTextView;
    @BindView(R.id.notificationImageView)
    AppCompatImageView notificationImageView;
    @BindView(R.id.dashboard_empty_bundles_constraint_layout)
    ConstraintLayout emptyBundlesConstraintLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ad_shimmer_view_container)
    com.facebook.shimmer.ShimmerFrameLayout bundleCheckerShimmerFrameLayout;
    /**
     * Dependency Injection
     */
    @Inject
    UrbanHelper urbanHelper;
    /**
     * Other Variables
     */
    private DashboardViewModel dashboardViewModel;
    private final int SCROLL_OFFSET = 10;
    private boolean ignoreOnResume;
    /**
     * Read from the arguments. It chooses the bundle-checker screen name for analytics and is
     * passed on to the destinations adapter.
     */
    private boolean isBundleCheckerVisible;
    /**
     * Set after a screen name is tracked and cleared in onResume. onStart runs before onResume, so
     * after a resume the next onStart or onBackPressed reports the screen again.
     */
    private boolean screenNameAlreadyAdded = false;
    /**
     * Read from the arguments. When true, the pocket-loaded observer opens the pocket screen
     * without a click.
     */
    private boolean isSmartPocketDeepLink = false;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeViewModel() {

    }

    /**
     * Opens the panic screen, revealed from the button's center.
     */
    @OnClick(R.id.panicButton)
    void setPanicButtonClicked() {
        performTransition();
    }

    /**
     * Moves the host to bottom tab 1. The cast needs the host activity to be a HomeActivity.
     */
    @OnClick(2131296590)
    void setEmptyBundlesCardViewClicked() {
        // Returns before the cast when the fragment is detached.
        if (getActivity() == null) {
            return;
        }

        if (isAdded() && getFragmentManager() != null) {
                ((HomeActivity)getActivity()).selectTab(1,true);

        }
    }

    /**
     * Adds the inbox container on top of this fragment rather than replacing it, so the dashboard
     * stays underneath. Its reveal starts at the center of the notification icon.
     */
    @OnClick(2131297347)
    public void onInboxClicked() {

        if (isAdded() && getFragmentManager() != null) {

            UrbanContainerFragment urbanContainerFragment = UrbanContainerFragment.newInstanceWithReveal(
                    getContext(),CircularRevealAnimation.getCenterX(notificationImageView,getContext()),
                    CircularRevealAnimation.getCenterY(notificationImageView, getContext()));

            // The back-stack entry lets Back remove the inbox. commitAllowingStateLoss lets the
            // commit go through after state was saved, but the change is lost if the activity is
            // then recreated.
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, urbanContainerFragment ).addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
        }


    }

    /**
     * CTORs
     *
     * @return DashboardFragment
     */
    public static DashboardFragment newInstance() {
        // Plain dashboard: screen type 0, destination and category -1, no reveal point, and both
        // flags off.
        return newInstance(0, -1, -1, -1, -1,false,false);
    }

    /**
     * CTORs for Smart Pocket Deep Linking
     *
     * @return DashboardFragment
     */
    public static DashboardFragment newInstanceWithSmartPocket() {
        // Same as the plain dashboard but with the deep-link flag set. The pocket screen then
        // opens by itself once the pocket-loaded LiveData emits with pocket enabled and
        // registration known.
        return newInstance(0, -1, -1, -1, -1,false,true);
    }

    /**
     * Plain dashboard that also carries a reveal point, for example newInstance(120, 800) stores x
     * 120 and y 800.
     */
    public static DashboardFragment newInstance(int xPos, int yPos) {
        return newInstance(0, -1, -1, xPos, yPos,false,false);
    }

    /**
     * Bundle-checker mode: screen type 1 plus the chosen positions. For example,
     * newInstanceBundleChecker(2, 1) stores destination 2 and category 1 and sets the
     * bundle-checker flag.
     */
    public static DashboardFragment newInstanceBundleChecker(int destinationPosition, int categoryPosition) {
        return newInstance(1, destinationPosition, categoryPosition, -1, -1,true,false);
    }

    /**
     * Every public factory funnels through here, so each of the seven argument keys is always
     * written.
     */
    private static DashboardFragment newInstance(int screenType, int destinationPosition, int
            categoryPosition, int xPos, int yPos, boolean isBundleChecker,boolean isSmartPocketDeepLink) {
        DashboardFragment fragment = new DashboardFragment();
        final Bundle args = new Bundle();
        args.putInt(ARGS_DASHBOARD_SCREEN_TYPE, screenType);
        args.putInt(ARGS_DASHBOARD_DESTINATION_POSITION, destinationPosition);
        args.putInt(ARGS_DASHBOARD_CATEGORY_POSITION, categoryPosition);
        args.putInt(ARGS_DASHBOARD_REVEAL_POS_X,xPos);
        args.putInt(ARGS_DASHBOARD_REVEAL_POS_Y,yPos);
        args.putBoolean(ARGS_DASHBOARD_BUNDLE_CHECKER_VISIBLE,isBundleChecker);
        args.putBoolean(ARGS_DASHBOARD_SMART_POCKET_DEEP_LINK,isSmartPocketDeepLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ignoreOnResume = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Scoped to the activity, so any fragment of this activity that asks for
        // DashboardViewModel gets the same instance. Its LiveData values outlive this fragment's
        // view.
        dashboardViewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(DashboardViewModel.class);
        // getPassData must run before observeData so the view model already holds the screen type
        // that the bundle observers check.
        getPassData();
        initLayout();
        observeData();
        setTealiumAnalytics();
        Log.i("-------->","ENTERED");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen name unless it was already reported since the last resume.
        trackScreenNameAnalytics();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Allows the next onStart or onBackPressed to report the screen name again.
        screenNameAlreadyAdded = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the inbox listener added in initLayout, so inbox updates stop calling into
        // this fragment.
        urbanHelper.removeInboxMessageListener(this);
    }

    @Override
    public void initLayout() {
        // Skips setup when the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        // Both lists take part in nested scrolling with the surrounding NestedScrollView.
        modulesRecyclerView.setNestedScrollingEnabled(true);
        modulesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        quataTorRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        quataTorRecyclerView.setNestedScrollingEnabled(true);
        swipeRefreshLayout.setEnabled(true);
        // From here on, onInboxUpdated keeps the badge current; the call below sets its first
        // value.
        urbanHelper.addInboxMessageListener(this);
        updateNotificationToolbar();
    }

    /**
     * Maps a loader state to view states. SHOW is the full bundle-checker loader, SHOW_PARTIAL is
     * the modules shimmer, and HIDE restores content. Any other value, including null, changes
     * nothing.
     */
    private void showDashboardLoader(DashboardLoader dashboardLoader) {
        if (dashboardLoader == DashboardLoader.SHOW) {
            swipeRefreshLayout.setEnabled(false);
            // Swallows touches on the scroll view so the content cannot be dragged while loading.
            disableScrollView(true);
            networkingBundleCheckerLinearLayout.setVisibility(View.VISIBLE);
            bundleCheckerShimmerFrameLayout.startShimmer();
            // If Loader == Show, then Hide panic button
            panicButton.setVisibility(View.GONE);
            panicTextView.setVisibility(View.GONE);
            modulesRecyclerView.setVisibility(View.GONE);
        } else if (dashboardLoader == DashboardLoader.SHOW_PARTIAL) {
            swipeRefreshLayout.setEnabled(false);
            disableScrollView(true);
            panicButton.setVisibility(View.GONE);
            panicTextView.setVisibility(View.GONE);
            modulesRecyclerView.setVisibility(View.GONE);

            networkingModulesLinearLayout.setVisibility(View.VISIBLE);
            modulesShimmerFrameLayout.startShimmer();

            networkingBundleCheckerLinearLayout.setVisibility(View.VISIBLE);
            networkingBundleCheckerLinearLayout.setAlpha(0);
            bundleCheckerShimmerFrameLayout.stopShimmer();
        } else if (dashboardLoader == DashboardLoader.HIDE) {
            modulesRecyclerView.setVisibility(View.VISIBLE);

            // If Loader == Hide, then show panic button
            networkingBundleCheckerLinearLayout.setVisibility(View.GONE);
            networkingBundleCheckerLinearLayout.setAlpha(1);

            networkingModulesLinearLayout.setVisibility(View.GONE);
            networkingModulesLinearLayout.setAlpha(1);

            modulesShimmerFrameLayout.stopShimmer();

            panicButton.setVisibility(View.VISIBLE);
            panicTextView.setVisibility(View.VISIBLE);

            swipeRefreshLayout.setEnabled(true);
            disableScrollView(false);
        }
    }

    /**
     * Hides the loader either at once or with a 300 ms fade of the modules placeholder. In the
     * faded case the rest of the cleanup is deferred to the end of the animation.
     */
    private void hideLoader(boolean withAnimation) {
        if (withAnimation) {
            modulesRecyclerView.setVisibility(View.VISIBLE);

            // shouldAnimate is consumed here by setting it to false, so the modules list fades in
            // only once per parsed result.
            if (dashboardViewModel.getModulesParser().getValue() != null && dashboardViewModel.getModulesParser().getValue().shouldAnimate) {
                dashboardViewModel.getModulesParser().getValue().shouldAnimate = false;
                modulesRecyclerView.setAlpha(0f);
                modulesRecyclerView.animate().alpha(1.0f).setDuration(300).setInterpolator(new AccelerateInterpolator());

            }

            // The placeholder fades to alpha 0; the listener then hides it and resets its alpha to
            // 1 for the next use.
            networkingModulesLinearLayout.animate().alpha(0f).setDuration(300).setInterpolator(new AccelerateInterpolator()).setListener(new
                                                                                                                                                  AnimatorListenerAdapter() {
                                                                                                                                                      @Override
                                                                                                                                                      public void onAnimationEnd(Animator animation) {
                                                                                                                                                  // Guards against views that are null by the time the
                                                                                                                                                  // 300 ms animation ends.
                                                                                                                                                  if(networkingBundleCheckerLinearLayout != null && networkingModulesLinearLayout != null && modulesShimmerFrameLayout != null) {
                                                                                                                                                      networkingBundleCheckerLinearLayout.setVisibility(View.GONE);
                                                                                                                                                      networkingBundleCheckerLinearLayout.setAlpha(1);

                                                                                                                                                      networkingModulesLinearLayout.setVisibility(View.GONE);
                                                                                                                                                      networkingModulesLinearLayout.setAlpha(1);

                                                                                                                                                      modulesShimmerFrameLayout.stopShimmer();

                                                                                                                                                      if (panicButton != null) {
                                                                                                                                                          panicButton.setVisibility(View.VISIBLE);
                                                                                                                                                      }
                                                                                                                                                      if (panicTextView != null) {
                                                                                                                                                          panicTextView.setVisibility(View.VISIBLE);
                                                                                                                                                      }

                                                                                                                                                      if (swipeRefreshLayout != null) {
                                                                                                                                                          swipeRefreshLayout.setEnabled(true);
                                                                                                                                                      }
                                                                                                                                                      // disableScrollView checks the scroll view for null
                                                                                                                                                      // itself.
                                                                                                                                                      disableScrollView(false);
                                                                                                                                                  }
                                                                                                                                                      }
                                                                                                                                                  }


            );
        } else {
            // Does the same work as the HIDE branch of showDashboardLoader, with no animation.
            modulesRecyclerView.setVisibility(View.VISIBLE);

            // If Loader == Hide, then show panic button
            networkingBundleCheckerLinearLayout.setVisibility(View.GONE);
            networkingBundleCheckerLinearLayout.setAlpha(1);

            networkingModulesLinearLayout.setVisibility(View.GONE);
            networkingModulesLinearLayout.setAlpha(1);

            modulesShimmerFrameLayout.stopShimmer();

            panicButton.setVisibility(View.VISIBLE);
            panicTextView.setVisibility(View.VISIBLE);

            swipeRefreshLayout.setEnabled(true);
            disableScrollView(false);
        }
    }

    public void setSelectedDestinationBundles(List<DestinationBundle> destinationBundle) {
        if (!isAdded()) {
            return;
        }
    }

    /**
     * Pull-to-refresh handler.
     */
    @Override
    public void onRefresh() {
        if (!isAdded()) {
            return;
        }
        // Stops the pull spinner at once. Any loading indication from here on comes from the
        // loader states the view model posts.
        swipeRefreshLayout.setRefreshing(false);
        dashboardViewModel.getBalanceAndModules(false);
        // Also refreshes the unread badge, which is not LiveData-driven.
        updateNotificationToolbar();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // NOOP
    }

    @Override
    public void onPageSelected(int position) {
        // NOOP
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // NOOP
    }

    /**
     * Delivered on the main thread and passed straight to the view model, which decides the new
     * bundle selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestinationEvent(DestinationEvent destinationEvent) {
        dashboardViewModel.bundleCheckerDestinationClicked(destinationEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DashboardRefresh dashboardRefresh) {
    }

    /**
     * Re-reports the screen name, since Back may return here from another screen. Whether the
     * press was handled is decided by the view model.
     */
    @Override
    public boolean onBackPressed(BaseActivity activity) {
        Log.i("DashboardFragment", "DashboardFragment onBackPressed");
        trackScreenNameAnalytics();
        return dashboardViewModel.onBackPressed();
    }

    @Override
    public int getBottomTabIndex() {
        // Index of the dashboard among the home bottom tabs.
        return 0;
    }

    /**
     * Sends one page_view event. The screen name is used as both page name and page type.
     */
    public void setTealiumAnalytics () {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();
            // Keys come from the helper enums' toString values.
            Map<String,Object> eventData = new TealiumMap();
            eventData.put(TealiumHelper.EventKey.EVENT.toString(), "page_view");
            eventData.put(TealiumHelper.PageKey.PAGE_NAME.toString(), TealiumScreenName);
            eventData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), TealiumScreenName);
            ((CuApplication)getActivity().getApplication()).setTealiumTrackView(eventData);
        }
    }

    /**
     * Reports the bundle-checker screen name in bundle-checker mode and the dashboard name
     * otherwise, at most once until the next onResume.
     */
    private void trackScreenNameAnalytics() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            if (!screenNameAlreadyAdded) {
                if (!isBundleCheckerVisible) {
                    ((CuApplication)getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string
                            .screen_name_dashboard));
                } else {
                    ((CuApplication)getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string
                            .screen_name_bundle_checker));
                }
                screenNameAlreadyAdded = true;
            }
        }
    }

    /**
     * Only the analytics event depends on the result.
     */
    public void checkUserEligibility(boolean isEligible, BuzzerEligibility buzzerEligibility) {
        setTealiumAnalyticsForBuzzerEligible(isEligible);
    }

    /**
     * Replaces the dashboard with the buzzer screen: it slides in while this fragment fades out.
     * The buzzer gets "DASHBOARD_BACK_STACK" as an argument, while the transaction itself is
     * recorded under "GENERIC_BACK_STACK".
     */
    @Override
    public void onBuzzerModuleClicked(View view) {
        if (isAdded() && getFragmentManager() != null) {
            BuzzerFragment buzzerFragment = BuzzerFragment.newInstance(getActivity(), dashboardViewModel.getBuzzerEligibility(),
                    "DASHBOARD_BACK_STACK");
            buzzerFragment.setEnterTransition(new Slide());
            setExitTransition(new Fade());
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, buzzerFragment).addToBackStack(
                    "GENERIC_BACK_STACK").commitAllowingStateLoss();
        }
    }

    @Override
    public void OnCuPocketClicked(View view, Boolean preLogin) {
        Boolean isRegistered = dashboardViewModel.getPocketIsRegistered();
        // Ignores the click while pocket registration is still unknown.
        if (isRegistered == null) {
            return;
        }
        ((HomeActivity)getActivity()).setPocketFragmentContainer(view, isRegistered, false);
    }

    /**
     * Every observer is tied to the view lifecycle, so it is removed when the view is destroyed
     * and added again on the next onViewCreated.
     */
    private void observeData() {
        dashboardViewModel.getDashboardLoader().observe(getViewLifecycleOwner(), loader -> showDashboardLoader(loader));

        dashboardViewModel.getShowErrorUI().observe(getViewLifecycleOwner(), uiParser -> {
            ErrorUI ui = uiParser;
            // An error hides the panic button, then the inherited handler shows the error;
            // otherwise the inherited hideError runs.
            if (ui.getShow()) {
                panicButton.setVisibility(View.GONE);
                panicTextView.setVisibility(View.GONE);

                handleErrorUI(ui);
            } else {
                hideError();
            }
        });

        dashboardViewModel.getLastUpdateTimestamp().observe(getViewLifecycleOwner(), l -> {

            // For example, 5 March at 14:07 shows as "05.03  14:07", with two spaces.
            lastUpdateTimeStamp.setText(DateUtils.INSTANCE.format(l, "dd.MM  HH:mm"));
            lastUpdateTimeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0);

            // The notification bar only appears once a timestamp has arrived.
            notificationConstraintLayout.setVisibility(View.VISIBLE);
        });

        // Each balance emission rebuilds the destination pager from the new balance.
        dashboardViewModel.getUserBalance().observe(getViewLifecycleOwner(), userBalanceParser -> {
            UserBalance userBalance = userBalanceParser;
            boolean shouldAnimateValues = userBalance.shouldAnimate;

            // Switching to a new balance clears the bundle list and the empty-bundles card.
            quataTorRecyclerView.setVisibility(View.GONE);
            emptyBundlesConstraintLayout.setVisibility(View.GONE);

            DestinationsPagerAdapter adapter = new DestinationsPagerAdapter(getChildFragmentManager(),
                    getActivity(), getContext(), userBalance, 0, shouldAnimateValues, isBundleCheckerVisible);

            // Keeps up to three pages on each side of the current one alive.
            destinationsViewPager.setOffscreenPageLimit(3);
            destinationsViewPager.setAdapter(adapter);
            destinationsViewPager.addOnPageChangeListener(this);
            waveSlidingTabStrip.setViewPager(destinationsViewPager);

            // Consumes the animate flag, so re-delivery of the same balance to a new view does not
            // replay the value animation.
            if(dashboardViewModel.getUserBalance().getValue() != null) {
                dashboardViewModel.getUserBalance().getValue().shouldAnimate = false;
            }

            // Refresh every home screen widget with the new balance
            try {
                // A missing timestamp is passed to the widgets as 0.
                long lastUpdateTime = dashboardViewModel.getLastUpdateTimestamp().getValue() == null ? 0 : dashboardViewModel.getLastUpdateTimestamp().getValue();
                ComponentName cn = new ComponentName(appCompatActivity.getPackageName(), MyCuAppWidget.class.getName());
                // Lists every placed instance of the app widget; with none placed the loop does
                // nothing.
                int[] appWidgetIds = AppWidgetManager.getInstance(appCompatActivity).getAppWidgetIds(cn);
                for (int appWidgetId : appWidgetIds) {
                    MyCuAppWidget.Companion.updateAppWidget(appCompatActivity, AppWidgetManager.getInstance(appCompatActivity), appWidgetId,
                            lastUpdateTime,
                            userBalance,
                            textConstantsManagerCU,
                            UsageCategory.DATA);
                }
            } catch (Exception e) {
                Log.e("DashboardFragment", e.getMessage(), e);
            }
        });

        // Rebuilds the modules list for each parsed modules result.
        dashboardViewModel.getModulesParser().observe(getViewLifecycleOwner(), modulesParser -> {
            quataTorRecyclerView.setVisibility(View.GONE);
            emptyBundlesConstraintLayout.setVisibility(View.GONE);

            modulesRecyclerView.setHasFixedSize(true);

            // A null pocket-loaded value counts as not loaded. The negation tells the adapter to
            // start with the pocket still loading.
            Boolean isPocketLoaded = dashboardViewModel.getPocketLoaded().getValue() == null ? false : dashboardViewModel.getPocketLoaded().getValue();

            // Without an item animator, item updates redraw without the default change animations.
            modulesRecyclerView.setItemAnimator(null);
            ModulesRecyclerViewAdapter adapter = new ModulesRecyclerViewAdapter(this, appCompatActivity, modulesParser.balance, modulesParser.hasWarning, modulesParser.getOrderedModules(),
                    dashboardViewModel.isEligibleForBuzzer(), this, this, !isPocketLoaded, dashboardViewModel.getPocketIsEnabled());

            modulesRecyclerView.setAdapter(adapter);

        });


        // The empty-bundles card only applies in bundle-checker mode; on the plain dashboard
        // (screen type 0) the emission is ignored.
        dashboardViewModel.getEmptyBundles().observe(getViewLifecycleOwner(), aBoolean -> {
            if (dashboardViewModel.getScreenType() == 0) {
                return;
            }

            List<DestinationBundle> emptyDestinationBundles = new ArrayList<>();
            setSelectedDestinationBundles(emptyDestinationBundles);
            // Title and subtitle are looked up by key, with the bundled string resource passed as
            // the second argument.
            emptyBundleCheckerTitleTextView.setText(textConstantsManagerCU.getText("Bundle_Checker_No_Active_Bundles", getContext()
                    .getString(R.string.dashboard_screen_bundle_checker_no_active_bundles_text)));
            emptyBundleCheckerSubtitleTextView.setText(textConstantsManagerCU.getText("Bundle_Checker_No_Active_Bundles_Label", getContext
                    ().getString(R.string.dashboard_screen_bundle_checker_no_active_bundles_label)));

            // Shows the empty card in place of both lists.
            modulesRecyclerView.setVisibility(View.GONE);
            quataTorRecyclerView.setVisibility(View.GONE);
            emptyBundlesConstraintLayout.setVisibility(View.VISIBLE);

            swipeRefreshLayout.setEnabled(true);
        });

        // Like the empty case, this ignores screen type 0. It shows the bundle list, with scale-in
        // item animation, in place of the modules list.
        dashboardViewModel.getDestinationBundle().observe(getViewLifecycleOwner(), destinationBundles -> {
            if (dashboardViewModel.getScreenType() == 0) {
                return;
            }
            modulesRecyclerView.setVisibility(View.GONE);
            emptyBundlesConstraintLayout.setVisibility(View.GONE);
            QuataTorRecyclerViewAdapter adapter = new QuataTorRecyclerViewAdapter(getContext(), destinationBundles);
            quataTorRecyclerView.setAdapter(new ScaleInAnimationAdapter(adapter));
            quataTorRecyclerView.setVisibility(View.VISIBLE);

            swipeRefreshLayout.setEnabled(true);
        });

        // Fires whenever the pocket-loaded value changes.
        dashboardViewModel.getPocketLoaded().observe(getViewLifecycleOwner(), isLoaded -> {
            try {
                // The cast fails when the modules adapter is not set yet; the catch logs that and
                // goes on.
                if (((ModulesRecyclerViewAdapter)modulesRecyclerView.getAdapter()).pockedIsLoading) {
                        ((ModulesRecyclerViewAdapter) modulesRecyclerView.getAdapter()).pocketLoadingFinished();
                }
            } catch (Exception ex){
                Log.e("DashboardFragment", ex.getMessage(), ex);
            }

            // A deep link opens the pocket screen only when pocket is enabled and registration is
            // known. It passes no source view and true as the third argument.
            if (isSmartPocketDeepLink) {
                Boolean pocketIsEnabled = dashboardViewModel.getPocketIsEnabled();
                Boolean pocketIsRegistered = dashboardViewModel.getPocketIsRegistered();
                if (pocketIsEnabled == null || !pocketIsEnabled) {
                    return;
                }
                if (pocketIsRegistered == null) {
                    return;
                }
                ((HomeActivity)getActivity()).setPocketFragmentContainer(null, pocketIsRegistered, true);
            }
        });
    }

    /**
     * Adds the panic screen over the dashboard, revealed from the button's center, with a
     * back-stack entry so Back removes it.
     */
    private void performTransition() {
        if (isAdded() && getFragmentManager() != null) {
            PanicButtonFragment panicButtonFragment = PanicButtonFragment.Companion.newInstance(
                    CircularRevealAnimation.getCenterX(panicButton, getContext()),
                    CircularRevealAnimation.getCenterY(panicButton, getContext())
            );
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, panicButtonFragment).addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
        }
    }

    private void loadData() {
    }

    /**
     * Copies the arguments into fields and into the view model. With no arguments, the view model
     * keeps its current screen type and positions.
     */
    private void getPassData() {
        if (getArguments() == null) {
            return;
        }

        isBundleCheckerVisible = getArguments().getBoolean(ARGS_DASHBOARD_BUNDLE_CHECKER_VISIBLE);
        // Each int falls back to the view model's current value when its key is absent. For
        // example, newInstanceBundleChecker(2, 1) leads to setScreenType(1, 2, 1).
        dashboardViewModel.setScreenType(getArguments().getInt(ARGS_DASHBOARD_SCREEN_TYPE, dashboardViewModel.getScreenType()),
                getArguments().getInt(ARGS_DASHBOARD_DESTINATION_POSITION, dashboardViewModel.getDestinationPosition()),
                getArguments().getInt(ARGS_DASHBOARD_CATEGORY_POSITION, dashboardViewModel.getBundleCategoryPosition()));
        isSmartPocketDeepLink = getArguments().getBoolean(ARGS_DASHBOARD_SMART_POCKET_DEEP_LINK);
    }

    /**
     * Sends the shake-icon view event only when the user is eligible; ineligible users send
     * nothing.
     */
    private void setTealiumAnalyticsForBuzzerEligible(boolean isEligible) {
        if (getActivity() != null && getActivity().getApplication() != null) {
            if (isEligible) {
                Map<String,Object> eventData = new TealiumMap();
                eventData.put(TealiumHelper.EventKey.EVENT.toString(),TealiumHelper.EventKey.SHAKE_ICON_VIEW.toString());
                ((CuApplication)getActivity().getApplication()).setTealiumTrackEvent(eventData);
            }
        }
    }

    /**
     * Inbox changes refresh the badge.
     */
    @Override
    public void onInboxUpdated() {
        updateNotificationToolbar();
    }

    /**
     * Indicator events on the bus also refresh the badge, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UrbanIndicatorMessage urbanIndicatorMessage) {
        updateNotificationToolbar();
    }

    /**
     * Shows the unread count on the badge. For example, 3 unread shows "3", while 0 hides both the
     * badge image and its text.
     */
    private void updateNotificationToolbar() {
        int unreadMessages = urbanHelper.getNumberOfUnreadMessages();
        if (unreadMessages > 0) {
            notificationBadgeImageView.setVisibility(View.VISIBLE);
            notificationBadgeTextView.setVisibility(View.VISIBLE);
            notificationBadgeTextView.setText(String.valueOf(unreadMessages));
        } else {
            notificationBadgeImageView.setVisibility(View.GONE);
            notificationBadgeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * true installs a touch listener that consumes every event so the scroll view cannot move;
     * false removes it. It does nothing once the scroll view is null.
     */
    private void disableScrollView(boolean shouldDisable) {
        if (nestedScrollView == null) {
            return;
        }
        if (shouldDisable) {
            nestedScrollView.setOnTouchListener((v, event) -> true);
        } else {
            nestedScrollView.setOnTouchListener(null);
        }
    }

    public void setEmptyDestinationBundles() {
    }

    public void setModulesRecyclerViewAdapter(List<Modules> modules) {
    }

}
