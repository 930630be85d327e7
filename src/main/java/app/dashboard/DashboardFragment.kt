/*
 * Drives the home dashboard from two activity-scoped view models: usage states from UsageViewModel
 * fill the balance card and either the usage tabs or the liquid header, while DashboardViewModel
 * supplies modules, shake state, bill state, timestamps and the selected filter. The selected
 * filter switches the screen between the default layout (balance, shake card, module list) and a
 * category view that shows one list of usage buckets. updateVisibility reapplies that choice
 * whenever data it depends on arrives. Pull-to-refresh stays disabled until modules and usage stop
 * loading and shake is not Hidden, then reloads both view models. Module and banner taps arrive in
 * dispatchAction, which opens the matching screen by fragment transaction, bottom tab or deep
 * link.
 */
package app.dashboard

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.urbanairship.messagecenter.InboxListener
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.dashboard.hybridUser.HybridDashboardView
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment
import gr.fenvomex.vodafone.widget.WidgetUpdateHelper
import app.chat.banner.BannerState
import app.chat.banner.ButtonType
import app.chat.banner.DashboardAdapter
import app.binding.BindingBaseFragment
import app.bucket2.BucketModel
import app.bucket2.BucketStatus
import app.bucket2.TabPosition
import app.bundle.DeepLinkBundlesModel
import app.bundles.BundlesFragment
import app.buzzer.BuzzerEligibility
import dashboardstate.ModulesState
import dashboardstate.ShakeState
import ui.binding.FragmentDashboardBinding
import ui.binding.TabTitleBinding
import app.format.formatEpoch
import app.deeplink.DeepLinkData
import error.ErrorUI
import org.greenrobot.eventbus.EventBus
import app.extensions.getScreenHeight
import app.extensions.getScreenWidth
import app.extensions.setGone
import app.extensions.resetRotation
import app.extensions.rotateToFlipped
import app.extensions.setGoneWithoutTransition
import app.extensions.setInvisibleWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisibleWithoutTransition
import app.extensions.setVisible
import app.gifting2.GiftingFragment
import app.feed.HomeModule
import util.HtmlHelper
import app.util.HybridHideAndSeek
import liquidtutorial.LiquidTutorialDialog
import app.liquid.usage.LiquidUsageCalculator
import app.liquid.usage.LiquidUsageFragment
import selsafen.viewmodel.OffersFragment
import app.renlemex.RenleMexFragment
import pocket.PocketFragment
import app.offers.pre2cart.Pre2CartFragment
import billing.isHybrid
import billing.isMilitary
import billing.isPrePayLiquid
import billing.isPrePayNone
import app.reveal.CircularReveal
import app.bonuses.ShakeDetailsFragment
import app.presentation.MelteVelFragment
import liquid.LiquidTutorialResources
import app.ui.base.BaseActivity
import app.push.UrbanHelper
import app.usage.viewmodel.BillState
import app.usage.viewmodel.UsageState
import app.usage.viewmodel.UsageViewModel
import app.injection.members.UsageBucketAdapter
import app.injection.members.UsageBucketPagerAdapter
import usage2.UsageModel
import usagescreen.UsageScreen
import usagescreen.UsageScreenType
import app.usage.buildUsageSummary
import app.extensions.setVisibility
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * The dashboard screen. It picks its balance, usage and shake layout from the subscriber type and
 * reloads on pull-to-refresh. Its onInboxUpdated() override refreshes the notification badge.
 */
class DashboardFragment :
    BindingBaseFragment<FragmentDashboardBinding>(FragmentDashboardBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    InboxListener {

    /**
     * Assigned from outside before the view is created; reading any of these earlier throws
     * because they are lateinit. urbanHelper supplies the unread count and the inbox listener
     * registration, hybridHideAndSeek gates the floating button, and liquidUsageHelper is handed
     * to the liquid usage view.
     */
    lateinit var urbanHelper: UrbanHelper
    lateinit var eventBus: EventBus
    lateinit var hybridHideAndSeek: HybridHideAndSeek
    lateinit var widgetHelper: WidgetUpdateHelper
    lateinit var liquidUsageHelper: LiquidUsageCalculator


    override val layoutResId: Int = 0

    /**
     * Both view models are fetched in initViews with the activity as owner, so they are shared
     * with other fragments of that activity and outlive this fragment's view. onViewCreated and
     * every observer read them, so initViews must run first.
     */
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var usageViewModel: UsageViewModel
    /**
     * Recreated on every ModulesState.Loaded and kept so a later usage result can push its first
     * bundle into the existing adapter through refreshUsageAdapter. While it is still null that
     * push is skipped.
     */
    private var modulesAdapter: DashboardAdapter? = null
    /**
     * Kept between calls to setupUsageTabs, which runs on each usage success or error, so the
     * previous mediator can be detached and the previous listener removed before new ones are
     * attached; otherwise listeners would pile up on the same TabLayout.
     */
    private var usageTabsMediator: TabLayoutMediator? = null
    private var usageTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    companion object {

        /**
         * Plain dashboard: default filter and no pocket deep link.
         */
        fun newInstance(): DashboardFragment {
            return createFragment()
        }

        /**
         * After view creation the pocket screen opens on top, but only once
         * handleSmartPocketDeepLink finds a stored profile.
         */
        fun newSmartPocketInstance(): DashboardFragment {
            return createFragment(
                isSmartPocketDeepLink = true
            )
        }

        /**
         * Starts in the category view for the given usage type on its first tab; for example
         * OptionFour shows the first voice group's buckets once usage loads.
         */
        fun newUsageInstance(usageScreenType: UsageScreenType): DashboardFragment {
            return createFragment(
                UsageScreen.WithCategory(
                    usageScreenType,
                    TabPosition.FIRST
                )
            )
        }

        /**
         * Both argument keys written here are read back by name: the screen type in observeData
         * and the deep link flag in handleSmartPocketDeepLink, which sets the flag back to false
         * after use.
         */
        private fun createFragment(
            screenType: UsageScreen = UsageScreen.Default,
            isSmartPocketDeepLink: Boolean = false
        ): DashboardFragment {
            val fragment = DashboardFragment()
            val bundle = Bundle().apply {
                putParcelable("ARGS_DASHBOARD_SCREEN_TYPE", screenType)
                putBoolean(
                    "ARGS_DASHBOARD_SMART_POCKET_DEEP_LINK",
                    isSmartPocketDeepLink
                )
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        return dashboardViewModel.clearSelectedFilter()
    }

    override fun initViews() {

        dashboardViewModel = ViewModelProvider(
            appCompatActivity,
            viewModelFactory
        ).get(DashboardViewModel::class.java)

        usageViewModel = ViewModelProvider(
            appCompatActivity,
            viewModelFactory
        ).get(UsageViewModel::class.java)

    }

    /**
     * Registers this fragment as the refresh listener but starts disabled; updateRefreshState
     * enables the gesture only once modules, usage and shake have settled. The labelled return
     * hands the binding back from inside apply.
     */
    private fun setupSwipeRefresh(): FragmentDashboardBinding {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@DashboardFragment)
            isEnabled = false
            return@setupSwipeRefresh binding
        }
    }

    override fun observeData() {

        setupSwipeRefresh()

        // also is called on the possibly null result, so setSelectedFilter runs even when there
        // are no arguments or the key is missing, and then receives null.
        arguments?.getParcelable<UsageScreen>(
            "ARGS_DASHBOARD_SCREEN_TYPE"
        ).also {
            dashboardViewModel.setSelectedFilter(
                it
            )
        }

        // Each usage state is rendered by subscriber type: hybrid users get their balance as a
        // BillState for the hybrid view and everyone else through the balance card; prepay liquid
        // users get the liquid header and unlimited view, everyone else the usage tabs.
        usageViewModel.usageStateLiveData.observe(viewLifecycleOwner) {
            when (it) {

                UsageState.Loading -> {
                    hideError(binding.genericError)
                    // Hybrid balance loading is expressed by posting BillState.Empty to the hybrid
                    // view instead of starting the balance shimmer.
                    if (dashboardViewModel.subscriberInfo.isHybrid) {
                        dashboardViewModel.postCustomerBillState(BillState.Empty)
                    } else {
                        binding.setBalanceLoading(true)
                    }
                    // While loading, liquid users lose the info icon, the offers row and the
                    // offers header, and the unlimited view is put in its unlimited-visible state;
                    // bindLiquidUsage later restores the info icon, the offers row and that state.
                    if (dashboardViewModel.subscriberInfo.isPrePayLiquid) {
                        binding.dashboardLiquidHeader.usageView.hideInfoIcon()
                        binding.dashboardLiquidHeader.offersView.setGone()
                        binding.dashboardLiquidHeader.offersHeader.setGone()
                        binding.dashboardLiquidUnlimitedView.setUnlimitedVisible(true)
                    } else {
                        binding.setUsageLoading(true)
                    }
                }

                is UsageState.Success -> {
                    // Hybrid users get formattedBalance wrapped in BillState.OnSuccess; others get
                    // friendlyBalance on the card, and bindBalance also ends the balance shimmer.
                    if (dashboardViewModel.subscriberInfo.isHybrid) {
                        dashboardViewModel.postCustomerBillState(
                            BillState.OnSuccess(
                                balanceData = it.usageModel.balanceModel.formattedBalance
                            )
                        )
                    } else {
                        binding.bindBalance(it.usageModel.balanceModel.friendlyBalance)
                    }

                    if (dashboardViewModel.subscriberInfo.isPrePayLiquid) {
                        binding.bindLiquidUsage(
                            it.usageModel,
                            it.allQuataTor
                        )
                    } else {
                        binding.setupUsageTabs(it.usageModel)
                    }
                    // If modules already loaded, this pushes the new first bucket into their
                    // adapter; if they load later, setModules reads it through
                    // getFirstActiveBundle instead.
                    refreshUsageAdapter()
                    // Only the category view needs usage data to switch sections here. In the
                    // default view bindBalance already reveals the card through setBalanceLoading,
                    // and the modules observer runs updateVisibility.
                    if (dashboardViewModel.selectedFilter is UsageScreen.WithCategory) {
                        binding.updateVisibility()
                    }
                    // Usage has left Loading, so the refresh gesture may become available if
                    // modules and shake have settled too.
                    updateRefreshState()
                }

                is UsageState.Error -> {
                    // A failed usage load still posts OnSuccess to the hybrid view, with a null
                    // balance; other users see the dash placeholder from showEmptyBalance.
                    if (dashboardViewModel.subscriberInfo.isHybrid) {
                        dashboardViewModel.postCustomerBillState(
                            BillState.OnSuccess(
                                balanceData = null
                            )
                        )
                    } else {
                        showEmptyBalance(it.error)
                    }
                    // The generic error view appears only for connectivity errors; other failures
                    // show just the empty balance and empty usage.
                    if (!it.hasInternet) {
                        showError(it.error, binding.genericError)
                    }

                    // With no arguments bindLiquidUsage binds a null model and hides both the
                    // unlimited view and the offers row.
                    if (dashboardViewModel.subscriberInfo.isPrePayLiquid) {
                        binding.bindLiquidUsage()
                    } else {
                        // Rebuilds the tabs with a null model, so each of the three tab subtitles
                        // falls back to "-".
                        resetUsageTabs(it.error)
                    }
                    updateRefreshState()
                }

                else -> {
                }
            }
        }

        // Bill observers use the view lifecycle, as do the other observers.
        val hybridDashboardBalanceView = binding.hybridDashboardBalanceView

        dashboardViewModel.customerBillStateLiveData.observe(
            viewLifecycleOwner,
            hybridDashboardBalanceView::setCustomerBillContent
        )
        dashboardViewModel.customerBillLiveData.observe(
            viewLifecycleOwner,
            hybridDashboardBalanceView::setBalanceContent
        )
        setupHybridNavigation()

        // Loading shows the shimmer and blocks scrolling, Loaded rebuilds the adapter, and Error
        // only ends the shimmer and the touch block, leaving the list hidden.
        dashboardViewModel.modulesLiveData.observe(viewLifecycleOwner) {

            when (it) {
                ModulesState.Loading -> {
                    binding.setModulesLoading(true)
                }

                is ModulesState.Loaded -> {
                    binding.setModulesLoading(false)
                    binding.setModules(it.data.modules)
                    // Only the default view shows modules; in a category view the list stays
                    // hidden until the filter returns to Default.
                    if (dashboardViewModel.selectedFilter is UsageScreen.Default) {
                        binding.updateVisibility()
                    }
                }

                is ModulesState.Error -> {
                    binding.setModulesLoading(false)
                }

                else -> {
                }
            }

        }

        // Hidden removes the shake card and the shake area in the balance view. Visible shows the
        // full card with the area off. Progress shows or hides the area inside the balance view by
        // isVisible and removes the card.
        dashboardViewModel.shakeLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ShakeState.Hidden -> {
                    binding.dashboardShakeView.setGoneWithoutTransition()
                    binding.dashboardBalanceView.setShakeVisibility(false)
                }

                is ShakeState.Visible -> {
                    // Visible and Progress call updateRefreshState; Hidden does not, and
                    // updateRefreshState itself refuses while shake is Hidden.
                    binding.dashboardBalanceView.setShakeVisibility(false)
                    binding.bindShake(it.data)
                    updateRefreshState()
                }

                is ShakeState.Progress -> {
                    // A missing text constant gives an empty subtitle rather than null.
                    binding.dashboardBalanceView.setShakeVisibility(it.isVisible)
                    binding.dashboardBalanceView.setShakeSubtitle(
                        textConstantsManager.getTextOrNull(
                            "shake_info_dashboard_subtitle"
                        ).orEmpty()
                    )
                    updateRefreshState()
                    binding.dashboardShakeView.setGoneWithoutTransition()
                }

                else -> {
                }
            }
        }

        // Each timestamp is shown as day.month and time, with the update icon at the end of the
        // text, and the notification area is made visible.
        dashboardViewModel.timestampLiveData.observe(viewLifecycleOwner) { timestamp ->
            binding.toolbarInclude.toolbar.apply {
                lastUpdateText.text = timestamp.formatEpoch("dd.MM  HH:mm")
                lastUpdateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0)
                notificationLayout.visibility = View.VISIBLE
            }
        }

        // Its content is read through getContentIfNotHandled, and visibility is reapplied only
        // when that yields a value.
        dashboardViewModel.eventLiveData.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                binding.updateVisibility()
            }
        }

        // The panic button check wins over the emitted flag: when it reports not visible, the
        // button and its label stay gone even for true.
        dashboardViewModel.bannerVisibilityLiveData.observe(viewLifecycleOwner) { isEnabled ->
            if (!hybridHideAndSeek.isPanicButtonVisible()) {
                binding.openButton.setGone()
                binding.floatingTextView.setGone()
                return@observe
            }
            if (isEnabled) {
                binding.openButton.setVisible()
                binding.floatingTextView.setVisible()
            } else {
                binding.openButton.setGone()
                binding.floatingTextView.setGone()
            }
        }

        // A tutorial is shown for each value that getContentIfNotHandled yields; nothing is shown
        // when the activity is gone.
        dashboardViewModel.tutorialLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.also {
                showLiquidTutorial(
                    it
                )
            }
        }
    }

    /**
     * Both the balance and the bill destination switch the home activity to tab 2; other
     * destinations, or a host that is not a HomeActivity, do nothing.
     */
    private fun setupHybridNavigation() =
        binding.hybridDashboardBalanceView.apply {
            setNavigationListener(object : HybridDashboardView.NavigationListener {
                override fun onDestinationSelected(destination: HybridDashboardView.DashboardDestination) {
                    when (destination) {
                        HybridDashboardView.DashboardDestination.BalanceDestination -> {
                            (activity as? HomeActivity)?.selectTab(2)
                        }

                        // For hybrid customers the bill is tab 2 as well.
                        HybridDashboardView.DashboardDestination.BillDestination -> {
                            (activity as? HomeActivity)?.selectTab(2)
                        }

                        else -> {
                        }
                    }
                }
            })
        }

    /**
     * Shown on the activity's fragment manager under the tag liquid_tutorial, not among this
     * fragment's children; skipped when there is no activity.
     */
    private fun showLiquidTutorial(
        tutorial: LiquidTutorialResources
    ) {
        activity?.supportFragmentManager?.also {
            LiquidTutorialDialog
                .newInstance(
                    tutorial
                )
                .show(
                    it,
                    "liquid_tutorial"
                )
        }
    }

    /**
     * Hybrid users are tracked by the view model, everyone else by the page view built in
     * trackScreenView.
     */
    private fun trackBalanceOrPocket() {
        if (dashboardViewModel.subscriberInfo.isHybrid) {
            dashboardViewModel.trackHybridScreen()
        } else {
            trackScreenView()
        }
    }

    /**
     * Registers this fragment as the inbox listener so onInboxUpdated fires, paints the badge from
     * the current unread count, picks the header layout for the subscriber type and sets the
     * liquid offers header text.
     */
    protected fun initDashboard() {
        urbanHelper.addMessageCenterListener(
            this
        )
        updateNotificationBadge()
        binding.updateDashboardLayout()

        binding.dashboardLiquidHeader.offersHeader.text = textConstantsManager.getTextOrNull(
            "liquid_dashboard_offer_banner"
        )
    }

    /**
     * A positive count shows the badge with its number, e.g. 3 unread gives "3"; zero or a
     * negative count hides both badge views. onRefresh calls it again.
     */
    private fun updateNotificationBadge() =
        binding.toolbarInclude.toolbar.also {
            val unreadCount = urbanHelper.getUnreadCount()
            if (unreadCount > 0) {
                it.notificationBadgeImage.setVisible()
                it.notificationBadgeText.setVisible()
                it.notificationBadgeText.text = unreadCount.toString()
            } else {
                it.notificationBadgeImage.setGone()
                it.notificationBadgeText.setGone()
            }
        }

    /**
     * Ignored while the fragment is not visible; the badge then catches up on the next refresh or
     * view creation.
     */
    override fun onInboxUpdated() {
        if (isVisible) {
            updateNotificationBadge()
        }
    }


    /**
     * Logs the dashboard screen name on every start, separately from the page view tracked in
     * onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        activity?.also {
            (it.application as CuApplication).logScreenView(
                resources.getString(R.string.screen_name_dashboard))
        }
    }

    /**
     * Reads dashboardViewModel, so initViews must already have assigned it; a lateinit access
     * before that throws.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Layout, badge and click listeners are set before tracking and the tutorial check; the
        // deep link runs last and adds the pocket screen over the prepared dashboard.
        initDashboard()
        binding.setupClickListeners()

        trackBalanceOrPocket()
        dashboardViewModel.checkLiquidTutorial()
        handleSmartPocketDeepLink()
    }

    /**
     * getBoolean yields false when the key is absent, so the flag is null only when there are no
     * arguments.
     */
    private fun handleSmartPocketDeepLink() {
        val shouldHandleSmartPocketDeepLink: Boolean? = arguments?.getBoolean(
            "ARGS_DASHBOARD_SMART_POCKET_DEEP_LINK"
        )
        shouldHandleSmartPocketDeepLink?.let { shouldHandle ->
            if (shouldHandle) {
                // Without a stored profile the flag stays true, so the next view creation checks
                // again.
                val userProfile = dashboardViewModel.isProfileStored()
                if (userProfile) {
                    openPocketFragment()
                    // Reset the smart pocket deep link argument once it has been handled
                    arguments?.putBoolean(
                        "ARGS_DASHBOARD_SMART_POCKET_DEEP_LINK",
                        false
                    )
                }
            }
        }
    }

    /**
     * Pull-to-refresh first leaves any category view, then reloads modules, usage and the hybrid
     * bill and repaints the badge.
     */
    override fun onRefresh() {
        if (dashboardViewModel.selectedFilter is UsageScreen.WithCategory) {
            dashboardViewModel.setSelectedFilter(
                UsageScreen.Default,
                true
            )
        }

        // The spinner is hidden at once and the gesture disabled; the loading states that follow
        // re-enable it through updateRefreshState once all three settle.
        binding.swipeRefreshLayout.apply {
            isRefreshing = false
            isEnabled = false
        }

        dashboardViewModel.refresh()
        usageViewModel.fetchUsage(false)
        dashboardViewModel.getCustomerBill()
        updateNotificationBadge()
    }

    /**
     * Both toolbar-area buttons add a new screen over the dashboard (add, not replace) with a
     * circular reveal centred on the tapped view, under GENERIC_BACK_STACK. A tap after the
     * fragment is detached is dropped.
     */
    private fun FragmentDashboardBinding.setupClickListeners(): FragmentDashboardBinding {
        openButton.setOnSafeClick {
            if (!this@DashboardFragment.isAdded) return@setOnSafeClick
            // This is the manager the fragment was added to, not the activity's.
            // commitAllowingStateLoss lets the transaction run after state is saved, at the cost
            // of it not being restored.
            val fragmentManager: FragmentManager? = this@DashboardFragment.fragmentManager
            if (fragmentManager != null) {
                val fragment = RenleMexFragment.newInstance(
                    CircularReveal.getCenterX(openButton, context), CircularReveal.getCenterY(openButton, context))
                fragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commitAllowingStateLoss()
            }
        }

        toolbarInclude.toolbar.notificationImage.setOnSafeClick {
            if (!this@DashboardFragment.isAdded) return@setOnSafeClick
            val fragmentManager: FragmentManager? = this@DashboardFragment.fragmentManager
            if (fragmentManager != null) {
                val fragment1 = UrbanContainerFragment.newInstanceWithReveal(context,
                    CircularReveal.getCenterX(toolbarInclude.toolbar.notificationImage, context),
                    CircularReveal.getCenterY(toolbarInclude.toolbar.notificationImage, context)
                )
                fragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, fragment1)
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commitAllowingStateLoss()
            }
        }

        dashboardLiquidHeader.apply {
            offersButton.setOnSafeClick { onLiquidOffersClick() }
            offersView.setOnSafeClick { onLiquidOffersClick() }

            // The chat opens only while the fragment is attached and its host is a HomeActivity
            // with a controller.
            usageView.setTobiIconClicked {
                if (isAdded) {
                    (activity as? HomeActivity)?.seldaVanController?.openChat()
                }
            }
        }
        return this@setupClickListeners
    }

    // Swallows every touch so the content cannot be scrolled while modules load
    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * Blocking, the default, installs a listener that consumes every touch on the scroll view;
     * false removes it so scrolling works again.
     */
    private fun FragmentDashboardBinding.setTouchBlocking(disable: Boolean = true): FragmentDashboardBinding {
        val listener: View.OnTouchListener? = when {
            disable -> View.OnTouchListener(::consumeTouch)
            else -> null
        }
        dashboardNestedScrollView.setOnTouchListener(listener)
        return this
    }

    //region loading

    private fun updateRefreshState() {
        // The gesture is enabled only when modules and usage are both past Loading and shake is
        // not Hidden; a stream with no value yet does not block. For example Loaded, Success and
        // Visible enable it, while Loaded, Success and Hidden leave it disabled. Nothing here
        // disables it again; onRefresh does that.
        if (dashboardViewModel.modulesLiveData.value is ModulesState.Loading) {
            return
        }
        if (usageViewModel.usageStateLiveData.value is UsageState.Loading) {
            return
        }
        if (dashboardViewModel.shakeLiveData.value is ShakeState.Hidden) {
            return
        }
        binding.swipeRefreshLayout.isEnabled = true
    }

    /**
     * Keeps the tabs in place after a failure by rebuilding them with no model.
     */
    private fun resetUsageTabs(error: ErrorUI) {
        binding.setupUsageTabs(null)
    }

    /**
     * Shows a dash placeholder in the balance card, which also ends the balance shimmer.
     */
    private fun showEmptyBalance(error: ErrorUI) {
        binding.bindBalance("  -  ")
    }

    /**
     * Swaps the balance card for its shimmer while loading; the card is made invisible rather than
     * gone, so its space is kept.
     */
    private fun FragmentDashboardBinding.setBalanceLoading(
        isLoading: Boolean
    ): FragmentDashboardBinding {
        if (isLoading) {
            dashboardBalanceView.setInvisibleWithoutTransition()
            shimmerLayoutBalance.run {
                container.setVisibleWithoutTransition()
                balanceShimmer.startShimmer()
            }
        } else {
            // The card comes back only in the default view; in a category view updateVisibility
            // keeps it gone.
            if (dashboardViewModel.selectedFilter == UsageScreen.Default) {
                dashboardBalanceView.setVisibleWithoutTransition()
            }
            shimmerLayoutBalance.run {
                container.setGoneWithoutTransition()
                balanceShimmer.stopShimmer()
            }
        }
        return this
    }

    /**
     * Loading hides the list, starts the shimmer and blocks touches. Finishing stops the shimmer
     * and unblocks touches but leaves the list hidden; updateVisibility shows it once modules are
     * Loaded and the filter is Default.
     */
    private fun FragmentDashboardBinding.setModulesLoading(
        isLoading: Boolean
    ): FragmentDashboardBinding {
        if (isLoading) {
            shimmerLayoutModules.run {
                container.setVisibleWithoutTransition()
                modulesShimmerFrameLayout.startShimmer()
            }
            modulesRecyclerView.setGoneWithoutTransition()
            setTouchBlocking()
        } else {
            shimmerLayoutModules.run {
                container.setGoneWithoutTransition()
                modulesShimmerFrameLayout.stopShimmer()
            }
            updateRefreshState()
            setTouchBlocking(false)
        }
        return this
    }

    /**
     * Tabs and pager are made invisible, not gone, while the usage shimmer runs; setupUsageTabs
     * ends this state before building new tabs.
     */
    private fun FragmentDashboardBinding.setUsageLoading(
        isLoading: Boolean
    ): FragmentDashboardBinding {
        if (isLoading) {
            shimmerLayoutUsage.run {
                dashboardUsageShimmerConstraintLayout.setVisibleWithoutTransition()
                dashboardUsageShimmer.startShimmer()
            }
            dashboardTabLayout.setInvisibleWithoutTransition()
            dashboardViewPager.setInvisibleWithoutTransition()
        } else {
            shimmerLayoutUsage.run {
                dashboardUsageShimmerConstraintLayout.setGone()
                dashboardUsageShimmer.stopShimmer()
            }
            dashboardTabLayout.setVisibleWithoutTransition()
            dashboardViewPager.setVisibleWithoutTransition()
        }
        return this
    }


    //endregion loading

    //region balance
    private fun FragmentDashboardBinding.bindBalance(
        friendlyBalance: String
    ): FragmentDashboardBinding {
        // Binding a balance always ends the shimmer first.
        setBalanceLoading(false)
        dashboardBalanceView.run {
            setBalanceValue(friendlyBalance)
            setTitle(
                textConstantsManager.getText(
                    "Dashboard_Modules_Balance_Remaining_Label",
                    resources.getString(R.string.dashboard_screen_module_balance_remaining_text)
                )
            )
            setSubtitle(
                textConstantsManager.getText(
                    "Dashboard_Modules_Balance_Remaining_Subtitle_Label",
                    "")

            )
            setIconTitle(
                textConstantsManager.getText(
                    "Dashboard_Modules_Balance_Title",
                    resources.getString(R.string.dashboard_screen_module_balance_title_text)
                )
            )
            // Click listeners are set again on every bind, replacing the earlier ones: the card
            // switches to tab 2 and the shake area opens the info dialog.
            getBalanceBindings().run {
                cvBalanceCardView.setOnSafeClick {
                    (activity as? HomeActivity)?.selectTab(2)
                }
                shakeConstraintLayout.setOnSafeClick { openInfoDialog() }
            }
        }
        return this@bindBalance
    }

    /**
     * Shown on the activity's fragment manager with no tag; skipped when detached or when there is
     * no activity.
     */
    private fun openInfoDialog() {
        if (!isAdded) return
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val fragment = MelteVelFragment.newInstance()
            fragment.show(
                fragmentManager, null
            )
        }
    }
    //endregion balance

    //region liquid

    private fun FragmentDashboardBinding.toggleLiquidOffers(): FragmentDashboardBinding {
        dashboardViewModel.trackLiquidScreen()
        dashboardLiquidHeader.apply {
            // A category filter means the offers list is open, so the toggle closes it back to
            // Default. Otherwise it opens the OptionTwo list, which showUsageItems fills with
            // allQuataTor. Tracking happens on both paths.
            if (dashboardViewModel.selectedFilter is UsageScreen.WithCategory) {
                offersButton.resetRotation()
                offersHeader.setGone()
                dashboardLiquidUnlimitedView.setVisible()
                dashboardViewModel.setSelectedFilter(
                    UsageScreen.Default,
                    true
                )
            } else {
                offersHeader.setVisible()
                offersButton.rotateToFlipped()
                dashboardLiquidUnlimitedView.setGone()
                dashboardViewModel.setSelectedFilter(
                    UsageScreen.WithCategory(
                        UsageScreenType.OptionTwo,
                        TabPosition.FIRST
                    ),
                    true
                )
            }
        }
        return this@toggleLiquidOffers
    }


    private fun onLiquidOffersClick() {
        binding.toggleLiquidOffers()
    }


    /**
     * Inflates tab_usage as the tab's custom view. Title and subtitle are filled only when both
     * are given, so a position without text keeps the layout's own text. The subtitle is computed
     * when the tab is bound.
     */
    private fun TabLayout.Tab.bindUsageTab(
        usageModel: UsageModel?,
        tabTitle: String?, subtitle: (() -> String)?
    ) {
        setCustomView(R.layout.tab_usage)
        customView?.run {
            TabTitleBinding.bind(this)?.apply {
                if (tabTitle != null && subtitle != null) {
                    tabTitleTextView.text = tabTitle
                    tabSubtitleTextView.text = subtitle.invoke()
                }
            }
        }
    }
    //endregion liquid


    //region modules

    private fun FragmentDashboardBinding.setModules(list: List<HomeModule>?): FragmentDashboardBinding {
        // A new adapter replaces the old one on each Loaded state. It receives the current first
        // bundle and dispatchAction as its click callback.
        modulesRecyclerView.run {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = true
            modulesAdapter = DashboardAdapter(
                textConstantsManager,
                list,
                getFirstActiveBundle(),
                lifecycleScope,
                ::dispatchAction
            )
            adapter = modulesAdapter
        }
        return this@setModules
    }

    /**
     * Does nothing until setModules has created an adapter.
     */
    private fun refreshUsageAdapter(): DashboardAdapter? {
        modulesAdapter?.updateBundle(
            getFirstActiveBundle()
        )
        return modulesAdapter
    }

    /**
     * Success with buckets gives the first one. Success with none gives a placeholder titled from
     * text constants with EMPTY status. An error gives a placeholder with dashes, and loading or
     * no state gives null.
     */
    private fun getFirstActiveBundle(): BucketModel? {
        return when (val state = usageViewModel.usageStateLiveData.value) {
            is UsageState.Success -> {
                val bundles = state.allQuataTor
                bundles?.firstOrNull() ?: BucketModel(
                    title = textConstantsManager.getTextOrNull(
                        "dashboard_module_active_bundle_empty_title"
                    ).orEmpty(),
                    validFor = textConstantsManager.getTextOrNull(
                        "dashboard_module_active_bundle_empty_subtitle"
                    ).orEmpty(),
                    status = BucketStatus.EMPTY
                )
            }

            is UsageState.Error -> {
                BucketModel(title = "-", validFor = "-")
            }

            else -> {
                null
            }
        }
    }

    //endregion modules

    //region usage

    private fun FragmentDashboardBinding.bindLiquidUsage(
        usageModel: UsageModel? = null,
        allQuataTor: List<BucketModel>? = null
    ): FragmentDashboardBinding {
        // Called with a model on success and with nothing on error. The info icon opens the liquid
        // usage sheet in this fragment's child manager, and only while the fragment is attached.
        dashboardLiquidHeader.apply {
            usageView.bind(
                liquidUsageHelper,
                usageModel,
                textConstantsManager
            )
            usageView.setInfoIconClicked {
                if (!this@DashboardFragment.isAdded) return@setInfoIconClicked
                LiquidUsageFragment
                    .newInstance(it)
                    .show(
                        childFragmentManager,
                        "liquid-usage"
                    )
            }
        }

        // The unlimited view stays visible only when there is a model with liquidUnlimitedAll and
        // bindUsage returns non-null; every other case hides it.
        val unlimitedAll = usageModel?.liquidUsageModel?.liquidUnlimitedAll
        val hasUnlimitedItems =
            if (usageModel != null && unlimitedAll != null) {
                dashboardLiquidUnlimitedView.setVisibility(true)
                dashboardLiquidUnlimitedView.bindUsage(
                    unlimitedAll,
                    textConstantsManager
                ) != null
            } else false

        if (!hasUnlimitedItems) {
            dashboardLiquidUnlimitedView.setVisibility(false)
        }

        // Ends the loading look started in the Loading branch of the usage observer.
        dashboardLiquidUnlimitedView.setUnlimitedVisible(false)
        dashboardLiquidHeader.usageView.showInfoIcon()

        // The offers row needs both a model and at least one bucket. Its text is the offers label,
        // a space and the summary built from the model.
        if (usageModel != null && allQuataTor?.isNotEmpty() == true) {
            dashboardLiquidHeader.offersView.setVisible()
            dashboardLiquidHeader.offersText.text = textConstantsManager.getTextOrNull(
                "liquid_dashboard_offers") + " " + usageModel.buildUsageSummary(textConstantsManager)
        } else {
            dashboardLiquidHeader.offersView.setGone()
        }

        return this
    }

    /**
     * A null or empty list becomes one placeholder bucket titled Empty with EMPTY status, so the
     * list never renders blank. The adapter and layout manager are replaced on each call and the
     * layout animation is scheduled again.
     */
    private fun showUsageList(list: List<BucketModel>?) {
        val allBuckets = if (list.isNullOrEmpty()) listOf(
            BucketModel(title = "Empty", validFor = null, status = BucketStatus.EMPTY)
        ) else list

        binding.usageRecyclerView.apply {
            scheduleLayoutAnimation()
            layoutManager = LinearLayoutManager(context)
            // Tapping a bucket switches the home activity to bottom tab 1.
            adapter = UsageBucketAdapter(allBuckets, textConstantsManager) {
                (activity as? HomeActivity)?.selectBottomTab(1, true)
            }
        }
    }

    /**
     * Reads the current usage state directly; anything other than Success, or a null checker
     * model, leaves the list as it was.
     */
    private fun FragmentDashboardBinding.showUsageItems(screenType: UsageScreen.WithCategory) {
        val (usageModel, allQuataTor) =
            when (val state = usageViewModel.usageStateLiveData.value) {
                is UsageState.Success -> {
                    state.usageModel.checkerModel to state.allQuataTor
                }

                else -> {
                    null to null
                }
            }
        val checker = usageModel ?: return
        // Category and tab choose the bucket list: OptionOne uses internet (FIRST) or university
        // (SECOND) buckets, OptionTwo uses allQuataTor, OptionThree one of three SMS groups and
        // OptionFour one of four voice groups. A tab position outside those leaves the list
        // unchanged.
        when (screenType.usageScreenType) {
            UsageScreenType.OptionOne -> {
                when (screenType.selectedCategory) {
                    TabPosition.FIRST -> showUsageList(checker.data.internet.buckets)

                    TabPosition.SECOND -> showUsageList(checker.data.university.buckets)

                    else -> {

                    }
                }
            }

            UsageScreenType.OptionTwo -> {
                showUsageList(allQuataTor)
            }

            UsageScreenType.OptionThree -> {
                when (screenType.selectedCategory) {
                    TabPosition.FIRST -> showUsageList(checker.sms.toEveryone?.buckets)

                    TabPosition.SECOND -> showUsageList(checker.sms.toVodafone?.buckets)

                    TabPosition.THIRD -> showUsageList(checker.sms.toCU?.buckets)

                    else -> {

                    }
                }
            }

            UsageScreenType.OptionFour -> {
                when (screenType.selectedCategory) {
                    TabPosition.FIRST -> showUsageList(checker.voice.first.list)

                    TabPosition.SECOND -> showUsageList(checker.voice.second.list)

                    TabPosition.THIRD -> showUsageList(checker.voice.third.list)

                    TabPosition.FORTH -> showUsageList(checker.voice.forth.list)

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Reapplies the current filter to every section. Called after modules load in the default
     * view, after usage succeeds in a category view and on each view model event.
     */
    private fun FragmentDashboardBinding.updateVisibility(): FragmentDashboardBinding {
        when (val filter = dashboardViewModel.selectedFilter) {
            // Each section is shown only when its data is ready: modules Loaded, usage Success for
            // the non-hybrid card, shake Visible. The hybrid view is shown regardless. The
            // category list and the offers header are hidden.
            UsageScreen.Default -> {
                if (dashboardViewModel.modulesLiveData.value is ModulesState.Loaded) {
                    modulesRecyclerView.setVisibleWithoutTransition()
                }
                if (usageViewModel.usageStateLiveData.value is UsageState.Success) {
                    if (!dashboardViewModel.subscriberInfo.isHybrid) {
                        dashboardBalanceView.setVisibleWithoutTransition()
                    }
                }
                if (dashboardViewModel.subscriberInfo.isHybrid) {
                    hybridDashboardBalanceView.setVisibleWithoutTransition()
                }
                if (dashboardViewModel.shakeLiveData.value is ShakeState.Visible) {
                    dashboardShakeView.setVisibleWithoutTransition()
                }
                usageRecyclerView.setGoneWithoutTransition()
                dashboardLiquidHeader.offersHeader.setGone()
            }

            is UsageScreen.WithCategory -> {
                // The category view switches in only once usage has succeeded; until then the
                // sections keep their current visibility.
                if (usageViewModel.usageStateLiveData.value is UsageState.Success) {
                    showUsageItems(filter)
                    usageRecyclerView.setVisibleWithoutTransition()
                    modulesRecyclerView.setGoneWithoutTransition()
                    dashboardBalanceView.setGoneWithoutTransition()
                    dashboardShakeView.setGoneWithoutTransition()
                    dashboardLiquidUnlimitedView.setGoneWithoutTransition()
                    hybridDashboardBalanceView.setGoneWithoutTransition()
                }
            }

            else -> {
            }
        }
        return this@updateVisibility
    }

    /**
     * Runs on every usage success or error. The previous mediator and tab listener are released
     * first, then a new pager adapter and mediator are attached, so the tabs always reflect this
     * usageModel.
     */
    private fun FragmentDashboardBinding.setupUsageTabs(
        usageModel: UsageModel?
    ): FragmentDashboardBinding {
        setUsageLoading(false)
        usageTabsMediator?.detach()
        usageTabSelectedListener?.let { dashboardTabLayout.removeOnTabSelectedListener(it) }
        dashboardViewPager.adapter = UsageBucketPagerAdapter(
            this@DashboardFragment, usageModel
        )

        // Tab titles come from text constants with fixed fallbacks for positions 0 to 2. Subtitles
        // are passed as lambdas and evaluated when the tab view is bound.
        usageTabsMediator = TabLayoutMediator(
            dashboardTabLayout,
            dashboardViewPager
        ) { tab, position ->
            tab.bindUsageTab(
                usageModel,
                when (position) {
                    0 -> {
                        textConstantsManager.getText(
                            "dashboard_usage_tab_1",
                            "Data"
                        )
                    }

                    1 -> {
                        textConstantsManager.getText(
                            "dashboard_usage_tab_2",
                            "\u039f\u03bc\u03b9\u03bb\u03af\u03b1"
                        )
                    }

                    2 -> {
                        textConstantsManager.getText(
                            "dashboard_usage_tab_3",
                            "SMS"
                        )
                    }

                    else -> {
                        null
                    }
                },
                when (position) {
                    // Data and voice subtitles show the unlimited label when the flag is true,
                    // otherwise the amount or value; a missing model gives "-". For example,
                    // isUnlimited false with amount "5 GB" gives "5 GB".
                    0 -> {
                        {
                            if (usageModel?.checkerModel?.data?.tabTitle?.isUnlimited == true) {
                                textConstantsManager.getText(
                                    "dashboard_usage_unlimited_title",
                                    "\u0391\u03c0\u03b5\u03c1\u03b9\u03cc\u03c1\u03b9\u03c3\u03c4\u03b1"
                                ) ?: ""
                            } else {
                                usageModel?.checkerModel?.data?.tabTitle?.amount ?: "-"
                            }
                        }
                    }

                    1 -> {
                        {
                            if (usageModel?.checkerModel?.voice?.summary?.isUnlimited == true) {
                                textConstantsManager.getText(
                                    "dashboard_usage_unlimited_title",
                                    "\u0391\u03c0\u03b5\u03c1\u03b9\u03cc\u03c1\u03b9\u03c3\u03c4\u03b1"
                                ) ?: ""
                            } else {
                                usageModel?.checkerModel?.voice?.summary?.value ?: "-"
                            }
                        }
                    }

                    // SMS has no unlimited case: it shows its count or "-".
                    2 -> {
                        { usageModel?.checkerModel?.sms?.tabTitle?.sms ?: "-" }
                    }

                    else -> {
                        null
                    }
                }
            )
        }.also { it.attach() }

        // Selecting a tab changes the category only when a category view is already open: tab 0
        // opens OptionOne, tab 1 OptionFour (voice), tab 2 OptionThree (SMS), each on its FIRST
        // group. In the default view a tap only recolours the tab.
        dashboardTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.setTabTextColors(false)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.setTabTextColors(true)
                    dashboardViewModel.apply {
                        if (selectedFilter is UsageScreen.WithCategory) {
                            when (tab.position) {
                                0 -> {
                                    setSelectedFilter(
                                        UsageScreen.WithCategory(
                                            UsageScreenType.OptionOne,
                                            TabPosition.FIRST
                                        ), true
                                    )
                                }

                                1 -> {
                                    setSelectedFilter(
                                        UsageScreen.WithCategory(
                                            UsageScreenType.OptionFour,
                                            TabPosition.FIRST
                                        ), true
                                    )
                                }

                                2 -> {
                                    setSelectedFilter(
                                        UsageScreen.WithCategory(
                                            UsageScreenType.OptionThree,
                                            TabPosition.FIRST
                                        ), true
                                    )
                                }
                            }
                        }
                    }

                }
            }.also { usageTabSelectedListener = it }
        )

        // After attaching, tab 0 is marked selected in the default view or for OptionOne; other
        // categories leave the marking to the tab listener.
        when (val type = dashboardViewModel.selectedFilter) {
            UsageScreen.Default -> {
                dashboardTabLayout.getTabAt(0)?.customView.setTabSelected(
                    true
                )
            }

            is UsageScreen.WithCategory -> {
                if (type.usageScreenType is UsageScreenType.OptionOne) {
                    dashboardTabLayout.getTabAt(0)?.customView.setTabSelected(
                        true
                    )
                }
            }

            else -> {
            }
        }

        return this@setupUsageTabs
    }

    private fun TabLayout.Tab.setTabTextColors(selected: Boolean) {
        customView.setTabSelected(
            selected
        )
    }

    /**
     * A null view or a failed binding is ignored. Selected and unselected text are both white, so
     * that they read on the red strip; the tab indicator marks the selected tab.
     */
    private fun View?.setTabSelected(
        selected: Boolean
    ) {
        this?.also {
            val binding = TabTitleBinding.bind(
                it
            )
            binding?.apply {
                tabTitleTextView.setTextColor(Color.WHITE)
                tabSubtitleTextView.setTextColor(Color.WHITE)
            }
        }
    }

    //endregion usage

    //region shake
    private fun FragmentDashboardBinding.bindShake(eligibility: BuzzerEligibility) {
        // The card is revealed only in the default view, but its contents are bound regardless.
        if (dashboardViewModel.selectedFilter == UsageScreen.Default) {
            dashboardShakeView.setVisible()
        }
        dashboardShakeView.shakeViewBindings.apply {
            cvShakeLottie.playAnimation()

            // Hybrid and prepay-none users get their own title; other subscriber types keep the
            // layout's title.
            if (dashboardViewModel.subscriberInfo.isHybrid) {
                cvShakeTitleTextView.text = textConstantsManager.getTextOrNull(
                    "hybrid_Shake_Dashboard_Title"
                )
            } else if (dashboardViewModel.subscriberInfo.isPrePayNone) {
                cvShakeTitleTextView.text = HtmlHelper.fromHtmlCompat(
                    textConstantsManager.getText(
                        "Shake_Dashboard_Title",
                        getString(R.string.buzzer_screen_title_text)
                    )
                )
            }
            // The details sheet receives the eligibility captured at bind time; binding a later
            // state replaces the listener.
            cvShakeCardView.setOnSafeClick {
                activity?.supportFragmentManager?.also {
                    ShakeDetailsFragment
                        .newInstance(
                            eligibility
                        )
                        .show(
                            it,
                            null
                        )
                }
            }
        }
    }

    //endregion shake

    private fun FragmentDashboardBinding.updateDashboardLayout() {
        // The first matching subscriber type wins, so a hybrid subscriber never gets the liquid
        // header; a subscriber matching none of the three keeps the layout's defaults.
        dashboardViewModel.subscriberInfo.run {
            when {
                isHybrid -> {
                    hybridDashboardBalanceView.setupRecycler(
                        textConstantsManager
                    )
                    hybridDashboardBalanceView.setVisibility(true)
                    dashboardHeaderContainer.setVisibility(true)
                    dashboardLiquidHeader.root.setVisibility(false)
                    dashboardLiquidUnlimitedView.setVisibility(false)
                }

                isPrePayLiquid -> {
                    hybridDashboardBalanceView.setVisibility(false)
                    dashboardHeaderContainer.setVisibility(false)
                    dashboardLiquidHeader.root.setVisibility(true)
                    dashboardLiquidUnlimitedView.setVisibility(true)
                }
                isPrePayNone -> {
                    hybridDashboardBalanceView.setVisibility(
                        false
                    )
                    dashboardHeaderContainer.setVisibility(
                        true
                    )
                    dashboardLiquidHeader.root.setVisibility(
                        false
                    )
                    dashboardLiquidUnlimitedView.setVisibility(
                        false
                    )
                }
            }
            // Military subscribers lose the shake card whatever their subscriber type.
            if (isMilitary) {
                dashboardShakeView.setVisibility(
                    false
                )
            }
        }
    }
    /**
     * Receives module and banner taps from DashboardAdapter. Screen targets are opened on the
     * activity's fragment manager under GENERIC_BACK_STACK; other targets select a bottom tab or
     * go through the deep link path.
     */
    private fun dispatchAction(action: BannerState) {
        when (action) {
            is BannerState.ActiveBundleState -> {
                // The bundles screen opens on lastBundleNotEmpty with a default deep link model.
                val fragmentManager: FragmentManager? = activity?.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, BundlesFragment.newInstance(action.lastBundleNotEmpty, DeepLinkBundlesModel()))
                        .addToBackStack("GENERIC_BACK_STACK")
                        .commitAllowingStateLoss()
                }
            }

            is BannerState.PocketState -> {
                (activity)?.let { homeActivity ->
                    val centerX = CircularReveal.getCenterX(action.pocketView, homeActivity)
                    val centerY = CircularReveal.getCenterY(action.pocketView, homeActivity)
                    // The reveal starts from the centre of the tapped pocket view, as computed by
                    // CircularReveal.
                    openPocketFragment(centerX, centerY)
                }
            }

            is BannerState.BelreLinState -> {
                // With codes, the root screen opens and bottom tab 4 is selected with false;
                // without codes, only bottom tab 3 is selected, with true.
                if (action.hasCodes) {
                    val velvoVioRootFragment = BelreLinVelvoVioRootFragment.newInstance(true)
                    val fragmentManager = activity?.supportFragmentManager
                    if (fragmentManager != null) {
                        fragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainer, velvoVioRootFragment)
                            .addToBackStack("GENERIC_BACK_STACK")
                            .commitAllowingStateLoss()
                    }
                    (activity as HomeActivity).selectBottomTab(4, false)
                } else {
                    (activity as HomeActivity).selectBottomTab(3, true)
                }
            }

            is BannerState.EmptyState -> {
                val giftingFragment = GiftingFragment.newInstanceFromDashboard(true)
                val fragmentManager = activity?.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, giftingFragment)
                        .addToBackStack("GENERIC_BACK_STACK")
                        .commitAllowingStateLoss()
                }
            }

            is BannerState.LoadingState -> {
                val offersFragment = OffersFragment.newInstance(true, 4)
                val fragmentManager = activity?.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, offersFragment)
                        .addToBackStack("GENERIC_BACK_STACK")
                        .commitAllowingStateLoss()
                }
            }

            is BannerState.BigBangState -> {
                when (action.buttonType) {
                    ButtonType.BUTTON_1 -> {
                        // The first button follows the banner's link inside the app, as a deep link.
                        action.data.button1Link?.let { eventBus.post(DeepLinkData(Uri.parse(it))) }
                    }
                    ButtonType.BUTTON_2 -> {
                        // Any exception while building or starting the view intent is swallowed,
                        // so a device with no handler for the link leaves the screen unchanged.
                        try {
                            val url = action.data.button1Link
                            if (url != null) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$url?platform=android"))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity?.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                    ButtonType.CARD -> {
                        // Prepay liquid subscribers get no bundles screen from the card.
                        if (dashboardViewModel.subscriberInfo.isPrePayLiquid) return
                        val bundlesFragment = BundlesFragment.newInstance(false, DeepLinkBundlesModel(true, "bigbang", null))
                        val fragmentManager = activity?.supportFragmentManager
                        if (fragmentManager != null) {
                            fragmentManager.beginTransaction()
                                .replace(R.id.fragmentContainer, bundlesFragment)
                                .addToBackStack("GENERIC_BACK_STACK")
                                .commitAllowingStateLoss()
                        }
                    }
                    else -> {
                    }
                }
            }

            is BannerState.Pre2CartState -> {
                val pre2CartFragment = Pre2CartFragment.newInstance(action.offerId)
                val fragmentManager = activity?.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, pre2CartFragment)
                        .addToBackStack("GENERIC_BACK_STACK")
                        .commitAllowingStateLoss()
                }
            }

            is BannerState.SmartBannerState -> {
                // A smart banner link goes both to the view model's deep link handling and onto
                // the event bus.
                val deepLinkHandler = DeepLinkData(Uri.parse(action.actionUrl))
                dashboardViewModel.handleDeeplink(deepLinkHandler)
                eventBus.post(deepLinkHandler)
            }
            else -> {
            }
        }
    }

    /**
     * Adds the pocket screen with tag PocketFragment on ROOT_BACK_STACK over the current content.
     * Unlike the other transactions here, commit() throws if the activity state is already saved.
     */
    private fun openPocketFragment(centerX: Int, centerY: Int) {
        activity?.let { homeActivity ->
            val fragment = PocketFragment.newInstance(centerX, centerY, true)
            homeActivity.supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainer, fragment, "PocketFragment")
                addToBackStack("ROOT_BACK_STACK")
                commit()
            }
        }
    }


    /**
     * Centres the reveal on the screen: a width of 1080 and a height of 2340 give 540 and 1170.
     * Integer division drops the half on odd sizes.
     */
    private fun openPocketFragment() {
        (activity)?.let { homeActivity ->
            val centerX = getScreenWidth(homeActivity) / 2
            val centerY = getScreenHeight(homeActivity) / 2
            openPocketFragment(
                centerX,
                centerY
            )
        }
    }

    /**
     * Volatile data sources are set on the application before the page view map is built, with
     * page name and type both Dashboard.
     */
    private fun trackScreenView() {
        activity?.application?.let {
            val application = it as CuApplication
            application.setVolatileDataSources()

            val eventDataMap: MutableMap<String, Any> = TealiumDataMap()
            eventDataMap[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
            eventDataMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Dashboard"
            eventDataMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Dashboard"
            application.trackPageView(eventDataMap)
        }
    }



    /**
     * Inflates the binding with the same three arguments as FragmentDashboardBinding.inflate.
     */
    object InflateDashboardFunction : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDashboardBinding> {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentDashboardBinding {
            return FragmentDashboardBinding.inflate(inflater, container, attachToParent)
        }
    }

    /**
     * Forwards each bill state to the given view's setCustomerBillContent; BalanceObserver below
     * does the same for setBalanceContent.
     */
    class CustomerBillObserver(private val view: HybridDashboardView) : (BillState) -> Unit {
        override fun invoke(state: BillState) {
            view.setCustomerBillContent(state)
        }
    }

    class BalanceObserver(private val view: HybridDashboardView) : (BillState) -> Unit {
        override fun invoke(stage: BillState) {
            view.setBalanceContent(stage)
        }
    }

    /**
     * Wraps a function as a LiveData observer. Equality and hash follow the wrapped function, so
     * two wrappers around the same function count as one observer wherever observers are matched
     * by equals.
     */
    class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }
        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    /**
     * Routes a banner action to the fragment's dispatchAction.
     */
    class ModuleClickFunction(private val fragment: DashboardFragment) : (BannerState) -> Unit {
        override fun invoke(action: BannerState) {
            fragment.dispatchAction(action)
        }
    }
}
