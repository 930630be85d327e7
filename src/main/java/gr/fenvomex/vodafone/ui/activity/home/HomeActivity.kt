/*
 * Hosts the signed-in home screen: a five-tab bottom bar swaps root fragments into one container,
 * and other fragments, push actions and deep links call back in to change screens. Tab selection
 * goes through openTab, and every tab's open method clears the back stack first, so each tab root
 * is the only back stack entry. A back stack listener moves the bar's highlight to match whatever
 * fragment ends up on top. Sticky bus events and push actions are held in pending fields until the
 * activity has resumed and the push helper is ready, and onResume then processes them. Lifecycle
 * callbacks start and end the chat controller, the push listener and the rating prompt.
 */
package gr.fenvomex.vodafone.ui.activity.home

import account.AccountFragment
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.reveal.CircularReveal
import belrelin.BelreLinFragment
import app.ui.base.BaseActivity
import app.bundles.BundlesFragment
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.afollestad.materialdialogs.MaterialDialog
import com.urbanairship.push.PushMessage
import gr.fenvomex.vodafone.BuildConfig as AppInfo
import app.binding.BaseFragment
import seldavan.TobiConfiguration as SeldaVanConfig
import seldavan.SeldaVan as SeldaVanController
import seldavan.LoginConfigProvider as SeldaVanUseCase
import billing.PaymentPlan
import billing.isHybrid
import customer.hasOffers
import app.dashboard.DashboardFragment
import ui.binding.ActivityHomeBinding
import app.deeplink.DeepLinkData
import app.deeplink.TrackingParams as PushTrackingData
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper as TealiumTracking
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap as TrackingData
import gr.fenvomex.vodafone.ui.activity.login.LoginActivity
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment
import gr.fenvomex.vodafone.widget.MyCuAppWidget
import gr.fenvomex.vodafone.widget.WidgetState
import gr.fenvomex.vodafone.widget.WidgetUpdateHelper
import hybridbill.HybridBillFragment
import inbox.InboxMessageEvent
import gr.fenvomex.vodafone.common.urban.callbacks.indicator.UrbanIndicatorMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import language.LanguageUseCase
import com.obredor.utils.language.Language
import gr.fenvomex.vodafone.ui.fragment.zalbetia.ZalbetiaWebViewFragment as ZalbetiaSurveyDialog
import burgermenu.BurgerMenuFragment
import ui.gdpr.blocking.GdprBlockingFragment
import app.widget.WidgetErrorModel as WidgetMessage
import ui.sheet.MoreInfoSheet as MoreInfoBottomSheetDialogFragment
import app.deeplink2.DeepLinkingHelper
import zalratix.IxneBexDialogFragment as IxneBexDialog
import connectivity.ConnectivityChecker
import selsafen.viewmodel.OffersFragment
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.push.UrbanHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.rating.RatingDialogListener as RateAppDialogListener
import app.rating.AppRatingManager
import app.injection.prefs.SessionStore
import gr.fenvomex.vodafone.common.events.ZalbetiaSurveyEvent
import topup.TopUpFragment
import urban.UrbanMessage
import app.extensions.getScreenHeight
import app.extensions.getScreenWidth
import app.extensions.logDebug
import app.extensions.logError
import viewmodel.ChatViewModel

/**
 * Listens to its own bottom bar, to back stack changes and to rating dialog callbacks. It needs
 * the binding inflated and the view models created before any tab opens, because openTab and the
 * bar labels read the customer type from homeViewModel.
 */
class HomeActivity : BaseActivity(), BottomNavigationBar.OnTabSelectedListener, FragmentManager.OnBackStackChangedListener, RateAppDialogListener {

    /**
     * Set by openTab to a name for each tab. No method in this class reads it back.
     */
    private var backStackTag: String? = null

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var chatViewModel: ChatViewModel

    /**
     * Holds a push action from a sticky bus event until handlePendingUrbanMessage can act on it.
     * The action runs only after onResume and once the push helper reports ready. It is cleared
     * only by the branches that handle the action.
     */
    private var pendingUrbanMessage: UrbanMessage? = null

    /**
     * Holds a deep link until handleDeepLink runs it. It is filled either from a sticky
     * DeepLinkData event or from a push action whose link was turned into one.
     */
    private var pendingDeepLink: DeepLinkData? = null

    /**
     * Gates pending push and deep link handling. It turns true in onResume and goes back to false
     * only in onDestroy, so it stays true while the activity is paused or stopped after its first
     * resume.
     */
    private var resumed = false

    /**
     * Created in initChat and ended in onDestroy. Can be null before initChat and after the chat
     * controller clears itself through setActiveChat.
     */
    var seldaVanController: SeldaVanController? = null

    /** The chat controller clears itself here when its chat ends. */
    fun setActiveChat(chat: SeldaVanController?) {
        seldaVanController = chat
    }

    private lateinit var binding: ActivityHomeBinding

    @Inject
    lateinit var connectivity: ConnectivityChecker

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var storageManagerDXL: SessionStore

    @Inject
    lateinit var urbanHelper: UrbanHelper

    @Inject
    lateinit var widgetUpdateHelper: WidgetUpdateHelper

    @Inject
    lateinit var deepLinkingHelper: DeepLinkingHelper

    @Inject
    lateinit var languageUseCase: LanguageUseCase

    @Inject
    lateinit var seldaVanUseCase: SeldaVanUseCase

    /**
     * Marks that the dialog shown for the Refresh event should reappear. The flag is saved in
     * onSaveInstanceState, restored in onCreate, and used up once by showPendingNetDialog in
     * onResume.
     */
    var showIxneBexAgain = false

    override fun initViews() {
        // Both view models come from the activity-scoped provider and the inherited factory, so
        // fragments asking the same provider for these types on this activity get the same
        // instances.
        homeViewModel = ViewModelProvider(this@HomeActivity, viewModelFactory)[HomeViewModel::class.java]
        chatViewModel = ViewModelProvider(this@HomeActivity, viewModelFactory)[ChatViewModel::class.java]
    }

    override fun initObservers() {
        // The force-logout flow is collected only while the activity is at least STARTED.
        // repeatOnLifecycle cancels collection on stop and starts it again on the next start, so
        // every emission it receives updates the widgets and shows the logout dialog.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.forceLogoutSubscriber().collect {
                    updateWidgetsForLoggedOutUser()
                    showLogoutDialog()
                }
            }
        }
        // These LiveData events are wrapped so that getContentIfNotHandled returns the value only
        // once. A new observer after recreation therefore does not repeat the navigation, offline
        // screen or dialog.
        homeViewModel.getLogoutEvent().observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                navigateToLogin()
            }
        }
        // The current snackbar is dismissed first so the login snackbar does not remain over the
        // offline screen.
        homeViewModel.getOfflineEvent().observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                snackbar?.dismiss()
                showOfflineScreen()
            }
        }
        homeViewModel.getLanguageUpdateStatus().observe(this) { event -> if (event.getContentIfNotHandled() == true) {
            // The extra is read back by handleIntentNavigation, which selects tab 4 and resets the
            // extra to false. That makes the screen land on the burger menu after the language is
            // applied.
            intent.putExtra(
                "navigate_burger_menu",
                true
            )
            languageUseCase.applyLanguage()
        } }
        homeViewModel.getEvents().observe(this) {
            // Refresh is the only HomeEvent handled here. It shows the dialog directly and does
            // not touch showIxneBexAgain.
            when (it) {
                is HomeViewModel.HomeEvent.Refresh -> showIxneBexDialog()
            }
        }
        homeViewModel.getErrorDialogEvent().observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showErrorDialog(it.titleKey, it.descriptionKey)
            }
        }
        // Consents the backend reports as missing or migrated open the forced consent screen.
        homeViewModel.getMigrationStatus().observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, GdprBlockingFragment.newInstance())
                    .addToBackStack("SETTINGS_BACK_STACK").commit()
            }
        }
    }

    /**
     * INFO
     * Sets the landing fragment
     */
    private fun openDashboardFragment() {
        // Each tab root is opened the same way. The page view is tracked, the whole back stack is
        // cleared, and the new fragment is pushed as a single "ROOT_BACK_STACK" entry. That single
        // entry is what onBackPressed counts to decide whether to show the exit dialog.
        trackPageView("Dashboard")
        clearBackStack()
        val dashboardFragment: DashboardFragment = DashboardFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, dashboardFragment)
            .addToBackStack("ROOT_BACK_STACK")
            .commit()
    }

    /**
     * INFO
     * Sets the bundles fragment
     */
    private fun openBundlesFragment() {
        trackPageView("Bundles")
        clearBackStack()
        val bundlesFragment: BundlesFragment = BundlesFragment.create()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, bundlesFragment)
            .addToBackStack("ROOT_BACK_STACK")
            .commit()
    }


    /**
     * INFO
     * Sets TopUp fragment
     */
    fun openTopUpFragment() {
        trackPageView("Top Up")
        clearBackStack()
        val topUpFragment: TopUpFragment = TopUpFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, topUpFragment)
            .addToBackStack("ROOT_BACK_STACK")
            .commit()
    }

    /**
     * INFO
     * Sets Around fragment
     */
    private fun openBelreLinFragment() {
        trackPageView("CU Around")
        clearBackStack()
        val offersFragment: BelreLinFragment = BelreLinFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, offersFragment)
            .addToBackStack("ROOT_BACK_STACK")
            .commit()
    }

    /**
     * INFO
     * Sets Offers fragment
     */
    private fun openOffersFragment() {
        clearBackStack()
        val offersFragment: OffersFragment = OffersFragment.newInstance(true, 1)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, offersFragment)
            .addToBackStack("ROOT_BACK_STACK")
            .commit()
    }

    /**
     * INFO
     * Sets Account fragment
     */
    private fun openAccountFragment() {
        clearBackStack()
        val accountFragment: AccountFragment = AccountFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, accountFragment)
            .addToBackStack("ROOT_BACK_STACK")
            .commit()
    }

    /**
     * INFO
     * Sets Hybrid Bill fragment
     */
    private fun openHybridBillFragment() {
        clearBackStack()
        val hybridBillFragment: HybridBillFragment = HybridBillFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, hybridBillFragment)
            .addToBackStack("ROOT_BACK_STACK")
            .commit()
    }

    /**
     * INFO
     * This method will open the more menu (Burger Menu)
     */
    private fun openBurgerMenu() {
        val message: String = "Menu"
        trackPageView(message)
        clearBackStack()
        val offersFragment: BurgerMenuFragment = BurgerMenuFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, offersFragment)
            .addToBackStack("ROOT_BACK_STACK")
            .commit()
    }

    /**
     * Skipped once the activity is finishing. An empty back stack is not popped at all.
     */
    private fun clearBackStack() {
        if (isFinishing) {
            return
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            try {
                // A null name with the inclusive flag pops every entry. The pop is queued rather
                // than run at once, so it executes before the replace that the caller commits
                // next. Any exception is swallowed and leaves the stack untouched.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Sends the page name under PAGE_NAME_NEXT as an event. It returns quietly when the
     * application cannot be read as CuApplication.
     */
    private fun trackPageView(pageName: String) {
        val app: CuApplication = (application as CuApplication?) ?: return
        val dataValues: MutableMap<String, Any> = TrackingData()
        dataValues[TealiumTracking.EventKey.PAGE_NAME_NEXT.toString()] = pageName
        app.trackEvent2(dataValues)
    }

    /**
     * Existing tracking data is cleared before the "Home Screen" page view is sent, so earlier
     * values do not carry over into it. This runs once from onCreate.
     */
    private fun trackScreenView() {
        val app: CuApplication = application as CuApplication
        app.clearTrackingData()
        val dataValues = TrackingData()
        dataValues[TealiumTracking.EventKey.EVENT.toString()] = TealiumTracking.EventKey.PAGE_VIEW.toString()
        dataValues[TealiumTracking.PageKey.PAGE_NAME.toString()] = "Home Screen"
        app.trackPageView(dataValues)
    }

    /**
     * The view model's logout runs before navigation, and navigateToLogin finishes this activity.
     */
    private fun onLogoutConfirmed() {
        homeViewModel.logout()
        navigateToLogin()
    }

    /**
     * Runs the pending deep link only if the activity has resumed and the link has a non-blank
     * last path segment. Otherwise the link stays pending for the next onResume or the next
     * matching event.
     */
    private fun handleDeepLink() {
        val deepLinkingMessage: DeepLinkData? = getPendingDeepLink()
        // The resumed check sits inside the same condition, so a link that arrives before the
        // first onResume is kept and not dropped.
        if (deepLinkingMessage != null && !deepLinkingMessage.getLastPathSegment().isNullOrBlank() && resumed
        ) {
            if (deepLinkingMessage.dataBundle != null) {
                trackPushMessage(deepLinkingMessage.dataBundle)
            }
            // The helper maps the link to a fragment. A null result means no screen opens, but the
            // pending link and its sticky copy are still cleared below.
            var deepLinkFragment: androidx.fragment.app.Fragment? =
                deepLinkingHelper.getFragmentForDeepLink(this, deepLinkingMessage)
            // Cleared before the transaction so that a second call, for example from
            // processPendingMessages after a handled push action, finds nothing to run.
            setPendingDeepLink(null)
            // Drops the sticky copy of the message that has just been handled
            val stickyDeepLink: DeepLinkData? = eventBus.getStickyEvent(DeepLinkData::class.java)
            if (stickyDeepLink != null) {
                eventBus.removeStickyEvent(stickyDeepLink)
            }
            // Pushed as a "GENERIC_BACK_STACK" entry above the current tab root, so back returns
            // to that tab.
            if (deepLinkFragment != null){
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, deepLinkFragment)
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commit()
            }
        }
    }

    private fun trackPushMessage(bundle: Bundle?) {
        val pushTrackingData = PushTrackingData()
        pushTrackingData.extractCustomParams(bundle)
        val app: CuApplication = application as CuApplication
        TealiumTracking.putTrackingData(app.tealium, pushTrackingData)
    }

    /**
     * The four accessors and the handlers share the activity's monitor. Because the lock is
     * reentrant, handlePendingUrbanMessage can call them while it already holds it.
     */
    @Synchronized
    private fun getPendingUrbanMessage(): UrbanMessage? {
        return pendingUrbanMessage
    }

    @Synchronized
    private fun setPendingUrbanMessage(urbanMessage: UrbanMessage?) {
        pendingUrbanMessage = urbanMessage
    }

    @Synchronized
    private fun getPendingDeepLink(): DeepLinkData? {
        return pendingDeepLink
    }

    @Synchronized
    private fun setPendingDeepLink(deepLink: DeepLinkData?) {
        pendingDeepLink = deepLink
    }

    /**
     * Dispatches on the push action name. Each handled branch clears the pending message. An
     * action name that matches no branch, or an external URL action without a string value, leaves
     * the message pending, so it is tried again on the next onResume or new event.
     */
    @Synchronized
    private fun handlePendingUrbanMessage() {
        val urbanMessage: UrbanMessage? = getPendingUrbanMessage()
        // All three conditions must hold. A message that arrives while not resumed, or before the
        // push helper is ready, stays stored until processPendingMessages runs in onResume.
        if (urbanMessage != null && resumed && urbanHelper.isReady()) {
            // Every sticky event on the bus is removed here, not only the push message, so
            // DeepLinkData and inbox events posted earlier are not delivered again to a later
            // registration.
            eventBus.removeAllStickyEvents()
            val action: String? = urbanMessage.actionName
            // A missing or empty action name is treated like "deepLinkExec". The argument string
            // is parsed as the link and paired with the push bundle, so handleDeepLink can track
            // the push before opening the screen.
            if (TextUtils.isEmpty(action) || TextUtils.equals(action, "deepLinkExec")) {
                val deepLink: Uri = Uri.parse(urbanMessage.arguments.value.string)
                val bundle: Bundle? = extractPushBundle(urbanMessage)
                setPendingDeepLink(DeepLinkData(deepLink, bundle))
                handleDeepLink()
                setPendingUrbanMessage(null)
            } else if (TextUtils.equals(action, "externalUrlExec")) {
                // The URL is opened only when the argument carries a string.
                if (urbanMessage.arguments.value.string != null) {
                    val url: String? = urbanMessage.arguments.value.string
                    openUrl(url ?: "")
                    setPendingUrbanMessage(null)
                }
            } else if (TextUtils.equals(action, "messageCenterExec")) {
                val actionArguments: com.urbanairship.actions.ActionArguments = urbanMessage.arguments
                openUrbanMessage(actionArguments)
                setPendingUrbanMessage(null)
            } else if (TextUtils.equals(action, "DCVM_Prepay")) {
                var customerId: String = ""
                var namedUser: String = ""
                var campaignId: String? = ""
                if (urbanMessage.arguments != null) {
                    if (urbanMessage.arguments.value.toJsonValue() != null) {
                        if (urbanMessage.arguments.value.toJsonValue().map != null) {
                            if (!urbanMessage.arguments.value.toJsonValue().map?.get("campaign_id")?.string.isNullOrBlank()) {
                                campaignId =
                                    urbanMessage.arguments.value.toJsonValue().map?.get("campaign_id")?.string
                            }
                            if (!urbanMessage.arguments.value.toJsonValue().map?.get("named_user")?.string.isNullOrBlank()) {
                                namedUser =
                                    urbanMessage.arguments.value.toJsonValue().map?.get("named_user")?.string ?: ""
                            }
                            if (!urbanMessage.arguments.value.toJsonValue().map?.get("masked_msisdn")?.string.isNullOrBlank()) {
                                customerId =
                                    urbanMessage.arguments.value.toJsonValue().map?.get("masked_msisdn")
                                        ?.string ?: ""
                            }
                            // Example: campaign_id "A1" with a named_user equal to the stored
                            // named user opens the link built with campaignId=A1 and returns
                            // before the library action runs. The same message with another
                            // named_user shows the popup instead.
                            if (!campaignId.isNullOrBlank()) {
                                if (namedUser == profileStorageManagerCU.getNamedUser()) {
                                    val url = "https://app.operator.example/iocm?campaignId=$campaignId"
                                    val deepLink: Uri = Uri.parse(url)
                                    val bundle: Bundle? = extractPushBundle(urbanMessage)
                                    setPendingDeepLink(DeepLinkData(deepLink, bundle))
                                    handleDeepLink()
                                    setPendingUrbanMessage(null)
                                    return
                                }
                                // Receives "" when masked_msisdn was blank, and then the "%var%"
                                // placeholder in the popup text is replaced by nothing.
                                showPushNotificationPopup(customerId)
                            }
                        }
                    }
                }
                // Hands the original action name and value to the push library's action runner.
                com.urbanairship.actions.ActionRunRequest.createRequest(urbanMessage.actionName).setValue(urbanMessage.arguments.value).setSituation(0).run()
                setPendingUrbanMessage(null)
            }
        }
    }

    /**
     * The push library stores the originating PushMessage in the action metadata under this key.
     * Its bundle is returned for tracking, and null is returned when the action did not come from
     * a push.
     */
    private fun extractPushBundle(urbanMessage: UrbanMessage): Bundle? {
        val actionArguments: com.urbanairship.actions.ActionArguments = urbanMessage.arguments
        if (actionArguments.metadata.containsKey("com.urbanairship.PUSH_MESSAGE")) {
            val pushMessage: PushMessage =
                actionArguments.metadata
                    .get("com.urbanairship.PUSH_MESSAGE") as PushMessage
            return pushMessage.pushBundle
        }
        return null
    }

    private fun openUrl(url: String) {
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * A blank or missing message id opens the container without a message id, and otherwise the
     * container opens that message. Either way it is pushed above the current tab root.
     */
    private fun openUrbanMessage(actionArguments: com.urbanairship.actions.ActionArguments) {
        var containerFragment: UrbanContainerFragment? = null
        val messageId: String? = urbanHelper.getMessageId(actionArguments)
        if (messageId.isNullOrBlank()) {
            containerFragment = UrbanContainerFragment.newInstance()
        } else {
            containerFragment = UrbanContainerFragment.newInstanceWithMessageId(messageId)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, containerFragment)
            .addToBackStack("GENERIC_BACK_STACK")
            .commit()
    }

    /**
     * Reveals the container from the centre of the screen, using half the screen width and height.
     * Nothing runs when the animation finishes.
     */
    private fun startRevealAnimation() {
        CircularReveal.revealOnLayout(
            view = binding.container,
            centerX = getScreenWidth(this) / 2,
            centerY = getScreenHeight(this) / 2,
            onAnimationFinished = {
            })
    }

    /**
     * Registers this activity for rating callbacks. A stored rate-app status of exactly "on" opts
     * the user out of the prompt, and any other value, null included, opts them in.
     */
    private fun configureFeedbackPrompt() {
        val feedbackPrompt: AppRatingManager? = AppRatingManager.instance
        feedbackPrompt?.setListener(this)
        if (profileStorageManagerCU.getRateAppStatus() == "on") {
            AppRatingManager.instance.setOptOut(true)
        } else {
            AppRatingManager.instance.setOptOut(false)
        }
    }

    /**
     * Texts come from the inherited text constants with "" as the fallback. The dialog cannot be
     * cancelled. Confirming finishes the activity, and cancelling only closes the dialog.
     */
    private fun showExitDialog() {
        MaterialDialog(this).title(text = textConstantsManagerCU.
            getText("BackButton_Close_App_Title", "").
            toString()).message(text =textConstantsManagerCU.
            getText("BackButton_Close_App_Desc", "").
            toString()).cancelable(false).positiveButton(text = textConstantsManagerCU.
        getText("BackButton_Close_App_Submit_Btn", "").
        toString()) {
            it.dismiss()
            finish()
        }.
        negativeButton(text =textConstantsManagerCU.
            getText("BackButton_Close_App_Cancel_Btn", "").
            toString()) {
            it.dismiss()
        }.show()
    }

    /**
     * Index order matches the items added in setupBottomNavigation: 0 dashboard, 1 offers or
     * bundles, 2 hybrid bill or top-up, 3 around, 4 burger menu. Any other index does nothing.
     */
    private fun openTab(tabIndex: Int, fromUser: Boolean) {
        when (tabIndex) {
            0 -> {
                backStackTag = "DASHBOARD_BACK_STACK"
                openDashboardFragment()
            }

            // Customers for whom hasOffers is true get the offers screen in the second tab, and
            // everyone else gets bundles. Both cases record the same tag.
            1 -> {
                if (hasOffers(homeViewModel.getCustomerType())) {
                    openOffersFragment()
                    backStackTag = "BUNDLES_BACK_STACK"
                } else {
                    backStackTag = "BUNDLES_BACK_STACK"
                    openBundlesFragment()
                }
            }

            // For hybrid customers, opening from the bar reports the billing page as opened, while
            // navigateToTab, which passes fromUser false, reports it as closed. Both cases then
            // show the hybrid bill. Other customers get top-up.
            2 -> if (homeViewModel.getCustomerType() is PaymentPlan.Hybrid) {
                if (fromUser) {
                    homeViewModel.onBillingPageOpened()
                } else {
                    homeViewModel.onBillingPageClosed()
                }

                backStackTag = "HYBRID_BILL_BACK_STACK"
                openHybridBillFragment()
            } else {
                backStackTag = "TOP_UP_BACK_STACK"
                openTopUpFragment()
            }

            3 -> {
                backStackTag = "CU_AROUND_BACK_STACK"
                openBelreLinFragment()
            }

            4 -> {
                backStackTag = "BURGER_MENU_BACK_STACK"
                openBurgerMenu()
            }
        }
    }

    /*
     * Configures the bottom navigation bar.
     */
    private fun setupBottomNavigation() {
        // Each label is looked up in the text constants with the bundled string as default, and
        // null becomes "". The second label's key depends on hasOffers, in the same way openTab
        // picks offers or bundles.
        val dashboardLabel = this.textConstantsManagerCU.
        getText("Bottom_Navigation_1st_Label",
            this.getString(R.string.home_bottom_navigation_dashboard)) ?:""
        val bundlesLabel =  if (hasOffers(homeViewModel.getCustomerType())) textConstantsManagerCU
            .getText("Bottom_Navigation_2nd_Label_Offers", this.getString(R.string.home_bottom_navigation_bundles))?:"" else textConstantsManagerCU
            .getText("Bottom_Navigation_2nd_Label", this.getString(R.string.home_bottom_navigation_bundles)) ?:""
        val belreLinLabel: String = textConstantsManagerCU.
        getText("Bottom_Navigation_4th_Label",
            this.getString(R.string.home_bottom_navigation_cu_around))?:""
        val burgerMenuLabel: String = textConstantsManagerCU.
        getText("Bottom_Navigation_5th_Label",
            this.getString(R.string.home_bottom_navigation_more))?:""
        // The third item is built beforehand because its icons and label depend on whether the
        // customer is hybrid. This has to match the branch openTab takes for index 2.
        val topUpOrHybridBillItem =  if (homeViewModel.getCustomerType().isHybrid) BottomNavigationItem(R.drawable.ic_hybrid_on_24, textConstantsManagerCU
            .getText("Bottom_Navigation_Hybrid_Bill", this.getString(R.string.home_bottom_navigation_hybrid_bill_label))?:"")
            .setInactiveIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_hybrid_off_24
                )
            )
            .setActiveColor(ContextCompat.getColor(this, R.color.colorRed)) else BottomNavigationItem(
            R.drawable.ic_topup_on_24, textConstantsManagerCU.
            getText("Bottom_Navigation_3rd_Label",
                this.getString(R.string.home_bottom_navigation_top_up))?:"")
            .setInactiveIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_topup_off_24
                )
            )
            .setActiveColor(ContextCompat.getColor(this, R.color.colorRed))

        // The listener is attached before items and initialise, so the selectTab(0) at the end
        // reaches onTabSelected and opens the dashboard.
        val bnb: BottomNavigationBar = binding.bottomNavigationBar
        bnb.setTabSelectedListener(this)
        bnb.addItem(
            BottomNavigationItem(R.drawable.ic_home_on_24, dashboardLabel)
                .setInactiveIcon(
                    ContextCompat.getDrawable(
                        bnb.context,
                        R.drawable.ic_home_off_24
                    )
                )
                .setActiveColor(
                    ContextCompat.getColor(
                        bnb.context,
                        R.color.colorBlack
                    )
                )
        )
        bnb.addItem(
            BottomNavigationItem(R.drawable.ic_bundles_on_24, bundlesLabel)
                .setInactiveIcon(
                    ContextCompat.getDrawable(
                        bnb.context,
                        R.drawable.ic_bundles_off_24
                    )
                )
                .setActiveColor(
                    ContextCompat.getColor(
                        bnb.context,
                        R.color.colorNaviBlue
                    )
                )
        )
        // Adding items in this order fixes the bar indices that openTab and selectBottomTab rely
        // on.
        bnb.addItem(topUpOrHybridBillItem)
        bnb.addItem(
            BottomNavigationItem(R.drawable.ic_around_on_24, belreLinLabel)
                .setInactiveIcon(
                    ContextCompat.getDrawable(
                        bnb.context,
                        R.drawable.ic_around_off_24
                    )
                )
                .setActiveColor(
                    ContextCompat.getColor(
                        bnb.context,
                        R.color.colorCyan
                    )
                )
        )
        bnb.addItem(
            BottomNavigationItem(R.drawable.ic_menu_on_24, burgerMenuLabel)
                .setInactiveIcon(
                    ContextCompat.getDrawable(
                        bnb.context,
                        R.drawable.ic_menu_off_24
                    )
                )
                .setActiveColor(
                    ContextCompat.getColor(
                        bnb.context,
                        R.color.colorBlack
                    )
                )
        )
        bnb.setMode(BottomNavigationBar.MODE_FIXED)
        bnb.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
        // Builds the tab views from the items added above. It must come after all addItem calls
        // and before selectTab.
        bnb.initialise()
        // Opens the dashboard through onTabSelected, so the first root entry exists before
        // handleIntentNavigation may switch to tab 4.
        bnb.selectTab(0)
        // Registered only after the first tab is opened. Later back stack changes keep the bar
        // highlight in step with the top fragment.
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    private fun initChat() {
        // Missing profile values become "". The msisdn is passed as escrmCustomerId.
        val userFullName: String = storageManagerDXL.userFullName ?: ""
        val msisdn: String = profileStorageManagerCU.getMsisdn() ?: ""
        val accountNo: String = profileStorageManagerCU.getAccountNo() ?: ""
        val language: String? = profileStorageManagerCU.getLanguage()
        // Whether the user is authenticated is passed to the chat config as its is4g flag.
        val fourGEnabled: Boolean = homeViewModel.isAuthenticated()

        val config = SeldaVanConfig(
            customerNumber = accountNo,
            msisdn = msisdn,
            language = language ?: "",
            is4g = fourGEnabled,
            isGuest = profileStorageManagerCU.isGuestUser()
        )
        val controller = SeldaVanController(this, config, homeViewModel.dataManager, deepLinkingHelper, seldaVanUseCase)
        controller.startListening()
        seldaVanController = controller
    }

    /*
     * Unregisters the listeners and releases the chat controller.
     */
    override fun onDestroy() {
        // resumed is reset so that no pending message is processed after destruction. The listener
        // and bus registrations are removed so that they stop calling into this activity, and the
        // chat is ended if one is still active.
        super.onDestroy()
        resumed = false
        supportFragmentManager.removeOnBackStackChangedListener(this)
        eventBus.unregister(this)
        seldaVanController?.endChat()
    }

    /**
     * The home-opened flag is stored first. The listener then reacts only to a received channel
     * id. It writes that id, or "" when there is none, into the active chat configuration, and
     * does nothing while no chat controller exists.
     */
    private fun setupUrbanListener() {
        profileStorageManagerCU.setHomeOpened(true)
        urbanHelper.setListener(object : UrbanHelper.Listener {
            override fun onError() {
            }

            override fun onChannelIdReceived() {
                val chatConfig = seldaVanController?.tobiConfiguration
                chatConfig?.airshipId = urbanHelper.getChannelId() ?: ""
            }
        })
    }

    /**
     * The extra is reset after use so that a later setupUi on the same intent does not jump to the
     * burger menu again.
     */
    private fun handleIntentNavigation() {
        if (intent.getBooleanExtra("navigate_burger_menu", false)) {
            selectBottomTab(4)
            intent.putExtra("navigate_burger_menu", false)
        }
    }

    /**
     * The home screen is finished so back from login does not return to it, and a fade replaces
     * the default transition.
     */
    private fun navigateToLogin() {
        val intent: Intent = Intent(this@HomeActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Used after the error dialog. It restarts from the splash screen and finishes this activity.
     */
    private fun navigateToSplash() {
        val splashScreen: Intent = Intent(this@HomeActivity, SplashActivity::class.java)
        startActivity(splashScreen)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Push actions are processed first, since one can set a pending deep link. handleDeepLink then
     * runs any link that is still pending, for example one from a sticky DeepLinkData event.
     */
    @Synchronized
    private fun processPendingMessages() {
        handlePendingUrbanMessage()
        handleDeepLink()
    }

    /**
     * Posted 600 ms later on the main looper so the snackbar appears after the reveal animation
     * has started.
     */
    private fun showLoginSnackbarDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({ showLoginSnackbar() }, 600L)
    }

    // Skipped while the offline state is being shown
    private fun showLoginSnackbar() {
        // peekContent reads the offline event without consuming it, so the offline observer still
        // receives and handles it.
        if (homeViewModel.getOfflineEvent().value?.peekContent() == true) {
            return
        }
        showSnackbar(binding.coordinatorLayout, "Είσοδος με " + profileStorageManagerCU.getMsisdn())
    }

    /**
     * Every placed home widget is switched to an error state with the logged-out title and
     * description, falling back to bundled strings. With no widgets placed, the loop does nothing.
     * Any exception is only logged.
     */
    private fun updateWidgetsForLoggedOutUser() {
        try {
            val appWidgetIds = AppWidgetManager.getInstance(this)
                .getAppWidgetIds(ComponentName(packageName, MyCuAppWidget::class.java.name))
            // Each widget id gets its own update through the helper.
            for (appWidgetId in appWidgetIds) {
                widgetUpdateHelper.updateWidget(
                    this,
                    AppWidgetManager.getInstance(this),
                    appWidgetId,
                    WidgetState.ShowError(
                        WidgetMessage(
                            textConstantsManagerCU.getText(
                                "Widget_NonLoggedIn_User_Error_Title",
                                resources.getString(R.string.widget_screen_force_login_title)
                            ) ?: "",
                            textConstantsManagerCU.getText(
                                "Widget_NonLoggedIn_User_Error_Description",
                                resources.getString(R.string.widget_screen_force_login_subtitle)
                            ) ?: ""
                        )
                    )
                )
            }
        } catch (e: Exception) {
            logError(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateIndicatorMessage: UrbanIndicatorMessage) {
    }

    /**
     * Sticky, so a message posted before the activity existed is delivered as soon as onCreate
     * registers. resumed is still false then, so the message only waits in the pending field until
     * onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(urbanMessage: UrbanMessage) {
        setPendingUrbanMessage(urbanMessage)
        if (resumed) {
            handlePendingUrbanMessage()
        }
    }

    /**
     * Same pattern as the push message. A link delivered before resume waits in pendingDeepLink,
     * and one delivered while resumed runs at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(deepLinkingMessage: DeepLinkData) {
        setPendingDeepLink(deepLinkingMessage)
        if (resumed) {
            handleDeepLink()
        }
    }

    /**
     * Opens the message center when the event carries a non-empty message id. An event with an
     * empty id opens nothing. Being sticky, it is also delivered at registration in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InboxMessageEvent) {
        var containerFragment: UrbanContainerFragment? = null
        if (!TextUtils.isEmpty(event.messageId)) {
            if (event.messageId.isNullOrBlank()) {
                containerFragment = UrbanContainerFragment.newInstance()
            } else {
                containerFragment = UrbanContainerFragment.newInstanceWithMessageId(event.messageId)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, containerFragment)
                .addToBackStack("GENERIC_BACK_STACK")
                .commit()
        }
    }

    /**
     * True when the stored minimum version code is at most this build's. Example: a minimum of 120
     * with a build of 118 gives false, and showOfflineScreen then does nothing.
     */
    private fun isVersionSupported(): Boolean {
        return profileStorageManagerCU.getMinVersionCode() <= AppInfo.VERSION_CODE
    }

    /**
     * Reads the flag written by onSaveInstanceState. It is false on a first launch, when the
     * bundle is null.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        showIxneBexAgain = savedInstanceState?.getBoolean("SHOW_NET_PERFORM_AGAIN") ?: false
    }

    private fun showIxneBexDialog() {
        val ixneBexDialog = IxneBexDialog.newInstance()
        ixneBexDialog.show(supportFragmentManager, null)
    }

    /**
     * The flag is cleared before showing, so the dialog appears only once per saved request.
     */
    private fun showPendingNetDialog() {
        if (showIxneBexAgain) {
            showIxneBexAgain = false
            showIxneBexDialog()
        }
    }

    /**
     * Cannot be cancelled, so the only way out is the button, which logs out and goes to the login
     * screen.
     */
    private fun showLogoutDialog() {
        MaterialDialog(this).title(text = textConstantsManagerCU.translate("logout_out_title")).
        message(text = textConstantsManagerCU.translate("logout_out_content")).positiveButton(text = textConstantsManagerCU.translate(
            "logout_disconnect_button")) {
            it.dismiss()
            onLogoutConfirmed()
        }.cancelable(false).show()
    }

    /**
     * Title and description are translation keys. The only button, labelled with the logout text,
     * sends the user back to the splash screen.
     */
    fun showErrorDialog(keyTitle: String, keyDescr: String) {
        MaterialDialog(this).title(text = textConstantsManagerCU.translate(keyTitle)).
        message(text = textConstantsManagerCU.translate(keyDescr)).cancelable(false).positiveButton(text = textConstantsManagerCU.translate(
            "logout_disconnect_button")) {
            it.dismiss()
            navigateToSplash()
        }.show()
    }

    /**
     * Shows the interim push text with "%var%" replaced by the given number, and a button that
     * only dismisses it.
     */
    private fun showPushNotificationPopup(msisdn: String) {

        MaterialDialog(this).message(text = textConstantsManagerCU.
            getText("PushNotifications_Interim_PopUp_Message", "").
            toString().
            replace("%var%", msisdn)).cancelable(false).positiveButton(text = textConstantsManagerCU.
            getText("PushNotifications_Interim_PopUp_Button_Label", "").
            toString()) {
            it.dismiss()
        }.show()
    }

    /**
     * Order matters. The push listener is set before any chat exists. The bar opens tab 0 before
     * handleIntentNavigation may switch to tab 4. The snackbar is posted with a delay so that it
     * follows the reveal.
     */
    private fun setupUi() {
        startRevealAnimation()
        setupUrbanListener()
        setupBottomNavigation()
        showLoginSnackbarDelayed()
        configureFeedbackPrompt()
        handleIntentNavigation()
    }

    /** Selects a bottom tab; with withFragmentChange its screen opens too. */
    fun selectTab(tabIndex: Int, withFragmentChange: Boolean = true) = selectBottomTab(tabIndex, withFragmentChange)

    /**
     * With animated false, the bar listener is detached around the selection. The highlight then
     * moves without onTabSelected, which would call openTab again and clear the back stack. With
     * animated true, the selection opens the tab's root screen.
     */
    @Synchronized
    fun selectBottomTab(tabIndex: Int, animated: Boolean = true) {
        val bottomNavigationBar = binding.bottomNavigationBar

        if (!animated) {
            bottomNavigationBar.setTabSelectedListener(null)
        }

        // Indices 0 to 4 pass through, and anything else becomes 4. For example,
        // selectBottomTab(7) highlights the burger menu and, with the listener attached, opens it.
        var index = when (tabIndex) {
            0 -> 0
            1 -> 1
            2 -> {
                val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

                // For a hybrid customer whose container currently shows TopUpFragment, tab 4 is
                // highlighted instead of tab 2.
                if (homeViewModel.getCustomerType().isHybrid && fragment is TopUpFragment) {
                    4
                } else {
                    2  // Top-Up or Hybrid Bill Fragment
                }
            }
            3 -> 3
            4 -> 4
            else -> 4
        }
        bottomNavigationBar.selectTab(index)
        // Reattached only when it was removed above.
        if (!animated) {
            bottomNavigationBar.setTabSelectedListener(this)
        }

    }

    /** The older bundle screens' name for opening the bundles screen. */
    fun setBundlesFragmentContainer() = openBundlesFragment()

    /** The older dashboard's way to open the pocket (the intro until registered), revealed from the tapped view. */
    fun setPocketFragmentContainer(view: View?, isRegistered: Boolean, fromDeepLink: Boolean) {
        // The tapped view's centre on screen becomes the reveal origin. A view at (100, 400) of
        // size 200×80 gives x = 200 and y = 440, and a null view gives -1 for both.
        val at = IntArray(2).also { view?.getLocationOnScreen(it) }
        val x = if (view == null) -1 else at[0] + view.width / 2
        val y = if (view == null) -1 else at[1] + view.height / 2
        // Registered users get the pocket screen and others the intro. Both receive !fromDeepLink
        // as their third argument.
        val fragment = if (isRegistered) pocket.PocketFragment.newInstance(x, y, !fromDeepLink)
            else app.pocket.intro.PocketIntroFragment.newInstance(x, y, !fromDeepLink)
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment)
            .addToBackStack("GENERIC_BACK_STACK").commit()
    }

    /** The older screens' name for selecting a bottom tab. */
    fun updateLastSelectedPosition(position: Int) = selectBottomTab(position)

    /**
     * Opens the tab with fromUser false, so a hybrid bill opened this way reports the billing page
     * as closed. It then rebuilds the bar with that index as the highlighted position.
     */
    fun navigateToTab(tabIndex: Int) {
        openTab(tabIndex, false)
        binding.bottomNavigationBar.setFirstSelectedPosition(tabIndex).initialise()
    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onTabSelected(position: Int) {
        openTab(position, true)
    }

    override fun onTabReselected(position: Int) {
        openTab(position, true)
    }

    /**
     * Fires after every back stack change, including pops, pushes and clears.
     */
    override fun onBackStackChanged() {
        syncBottomTabWithFragment()
    }

    /**
     * Skipped once the activity is finishing, when its fragments are being torn down.
     */
    private fun syncBottomTabWithFragment() {
        if (isFinishing) {
            return
        }

        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Only BaseFragment screens take part. The one shown gets onShownFromBackStack and reports
        // its tab index.
        if (fragment != null && fragment is BaseFragment) {
            fragment.onShownFromBackStack()
            // -1 means the fragment belongs to no tab, and the bar is left as it is.
            if (fragment.getTabIndex() != -1) {
                selectBottomTab(fragment.getTabIndex(), false)
            }
        }
    }

    override fun onRated(rated: Boolean) {
        Log.i("RATEAPP!", "onRateAppDialogDismiss!!")
    }

    override fun onReminder() {
        Log.i("RATEAPP!", "onRateAppDialogShow!!")
    }

    /**
     * The shown fragment may consume back first. Otherwise a single remaining entry, which is a
     * tab root, asks before exiting, and deeper entries are popped normally.
     */
    override fun onBackPressed() {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (currentFragment != null && currentFragment is BaseFragment) {
            if (currentFragment.handleBackPressed(this)) {
                return
            }
        }
        // Tab roots are always pushed as one entry after the stack is cleared. So a count of 1
        // means only a root screen is left.
        if (supportFragmentManager.backStackEntryCount == 1) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Opens the dashboard root the same way tab 0 does, without changing the bar's highlight
     * directly.
     */
    fun returnToDashboard() {
        val fm: FragmentManager = supportFragmentManager
        openDashboardFragment()
        // What the dashboard shows was fetched offline: reload it as a pull-to-refresh does.
        fm.executePendingTransactions()
        (fm.findFragmentById(R.id.fragmentContainer) as? DashboardFragment)?.onRefresh()
        // The bar hidden by showOfflineScreen comes back once a fragment is shown in the
        // container.
        if (fm.findFragmentById(R.id.fragmentContainer) != null) {
            binding.bottomNavigationBar.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Takes over the screen only when this version is supported and there is no connection. The
     * bar is hidden and the account screen becomes the only root entry.
     */
    fun showOfflineScreen() {
        if (isVersionSupported() && !connectivity.isConnected()) {
            binding.bottomNavigationBar.setVisibility(View.GONE)
            openAccountFragment()
        }
    }

    /**
     * Presented as a bottom sheet with the fixed "crystal_info" argument.
     */
    fun showMoreInfo(title: String, description: String, icon: String) {
        val fm: FragmentManager = supportFragmentManager
        val moreInfoBottomSheet = MoreInfoBottomSheetDialogFragment.newInstance(icon, title, description, "crystal_info")
        moreInfoBottomSheet.show(fm, "MoreInfoBottomSheetDialogFragment")
    }

    /**
     * Selecting the language already stored does nothing. A code equal to Language.GREEK.code
     * selects Greek, and any other code selects English. The update runs from the snackbar
     * callback, with "" for a missing current code.
     */
    fun onLanguageSelected(nextLanguageCode: String) {
        val currentLanguageCode: String? = profileStorageManagerCU.getLanguage()
        if (nextLanguageCode == currentLanguageCode) {
            return
        }
        // Only two languages are possible here, so an unknown code is treated as English.
        var selected: Language = Language.GREEK
        if (nextLanguageCode != selected.code) {
            selected = Language.ENGLISH
        }
        val nextLanguage: Language = selected
        showLanguageChangeSnackbar(binding.coordinatorLayout, currentLanguageCode ?: "", selected) {
            homeViewModel.updateLanguage(currentLanguageCode ?: "", nextLanguage.code)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("SHOW_NET_PERFORM_AGAIN", showIxneBexAgain)
        super.onSaveInstanceState(outState)
    }

    /**
     * Inflates the binding before anything touches it. Injected fields and the view models are
     * expected to be ready by then, since trackScreenView, eventBus.register and setupUi use them.
     * Registering the bus delivers any sticky events right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        trackScreenView()

        //Sets activity as listener
        eventBus.register(this)

        // setupUi runs before initChat, so seldaVanController is still null when the Urban listener
        // is installed. A channel id reported before initChat is not applied to the chat config.
        setupUi()
        // Starts the chat controller after the bottom bar exists.
        initChat()
        homeViewModel.promptIfNeeded()

        // Runs after setupUi, so the restored flag is ready before onResume calls
        // showPendingNetDialog.
        restoreState(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        AppRatingManager.instance.dismissDialog()
    }

    /**
     * Marks the activity as resumed before processing pending messages. Without that,
     * handleDeepLink and handlePendingUrbanMessage would return early and leave everything
     * pending.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        processPendingMessages()
        AppRatingManager.instance.showDialog(this)

        // Uses the restored flag at most once. The view model is then asked to check pending
        // orders.
        showPendingNetDialog()
        homeViewModel.checkPendingOrders()
    }

    /**
     * Not sticky, so only surveys posted while the activity is registered are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartZalbetiaSurveyEvent(zalbetiaSurveyEvent: ZalbetiaSurveyEvent) {
        logDebug(this, "Starting zalbetia survey..")
        val jsonObject: JSONObject = zalbetiaSurveyEvent.zalbetiaCommand
        // optString returns "" for a missing key, so an event without a URL shows nothing. Only
        // the URL is passed to the dialog. The title, message and id are read but not used.
        val zalbetiaUrl: String = jsonObject.optString("zalbetia_url")
        val messageTitle: String = jsonObject.optString("zalbetia_notification_message")
        val messageContent: String = jsonObject.optString("zalbetia_notification_title")
        val surveyId: String = jsonObject.optString("zalbetia_id")

        // The dialog is shown without a tag, so each event with a URL adds a new one.
        if (zalbetiaUrl.isNotEmpty()) {
            logDebug(this, "Zalbetia URL: $zalbetiaUrl")
            val surveyDialog = ZalbetiaSurveyDialog.newInstance(zalbetiaUrl)
            surveyDialog.show(supportFragmentManager, null)
        }
    }

}
