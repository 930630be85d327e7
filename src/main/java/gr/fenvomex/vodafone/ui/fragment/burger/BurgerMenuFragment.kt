/*
 * Shows the burger-menu tab of the home screen: a header with the stored msisdn, a pull-to-refresh
 * menu loaded by BurgerMenuViewModel, and the routing of menu taps. Each non-empty
 * burgerMenuResponse replaces the child container with a BurgerMenuListFragment, and tapping a
 * parent item with children pushes a BurgerMenuDetailsFragment onto the child back stack with a
 * shared-element transition. Known section IDs either switch a HomeActivity bottom tab or replace
 * the activity's fragmentContainer with another screen, and most of them record an analytics event
 * first. Logout asks for confirmation, clears the session through the view model, then restarts at
 * SplashActivity.
 */
package gr.fenvomex.vodafone.ui.fragment.burger

import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife

import com.afollestad.materialdialogs.MaterialDialog
import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.utils.StringUtils
import com.facebook.shimmer.ShimmerFrameLayout

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.callbacks.burger.OnBurgerMenuItemListener
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountDialogFragment
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragment
import faq.ui.FaqFragment
import faq.ui.FaqType
import gr.fenvomex.vodafone.ui.fragment.burger.details.BurgerMenuDetailsFragment
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprFragment
import gr.fenvomex.vodafone.ui.fragment.burger.list.BurgerMenuListFragment
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenFragment
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsFragment
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingFragment
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroFragment
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketFragment
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexFragment
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusFragment
import gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment

import javax.inject.Inject
import app.extensions.showToast

class BurgerMenuFragment : BaseHomeTabFragment(), SwipeRefreshLayout.OnRefreshListener,
    OnBurgerMenuItemListener {

    /**
     * Position of this fragment in the home bottom bar, reported to the base class through
     * getBottomTabIndex.
     */
    private val bottomTabIndex = 4

    // Inject - Dagger
    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManagerCU

    // - ViewModel
    private lateinit var viewModel: BurgerMenuViewModel

    override fun getBottomTabIndex() = bottomTabIndex

    companion object {
        /**
         * Takes no arguments, so the fragment carries no arguments Bundle and builds all its state
         * from injected storage and the view model.
         */
        fun newInstance(): BurgerMenuFragment {
            return BurgerMenuFragment()
        }
    }

    // - Fragment Life Cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_burger_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are bound before the base class's onViewCreated runs, and initLayout and
        // clickListeners come after it because both look views up through requireView.
        ButterKnife.bind(this, view)
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        clickListeners()
    }

    override fun initViewModel() {
        // Scoped to the activity rather than this fragment, so the same BurgerMenuViewModel
        // instance, and its loaded menu, outlives a recreated fragment and is shared with any
        // other fragment of that activity that asks for it with the same factory.
        viewModel =
            ViewModelProviders.of(appCompatActivity!!, viewModelFactory).get(BurgerMenuViewModel::class.java)
    }

    override fun observeViewModel() {
        // Registers the loader, error and menu observers; initViewModel must already have set
        // viewModel or the lateinit access throws.
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen name each time the fragment starts, so returning to this tab is
        // tracked again; the application must be a CuApplication or the cast throws.
        appCompatActivity!!.application?.let {
            (it as CuApplication).trackScreenName(
                appCompatActivity!!,
                resources.getString(R.string.screen_name_burger_menu)
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns true on every path. When a details page is showing, back pops it and reveals the
     * list again; otherwise HomeActivity is told to treat position 0 as the last selected one.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        val fragments = childFragmentManager.fragments
        // Only the first child fragment is tested; because the child container is filled with
        // replace, it holds the page currently shown.
        if (fragments.size > 0 && fragments[0] is BurgerMenuDetailsFragment) {
            childFragmentManager.popBackStack()
            return true
        }
        // The isFinishing check keeps a closing activity from having its selection state changed.
        if (baseActivity != null && baseActivity.isFinishing.not() && baseActivity is HomeActivity) {
            baseActivity.updateLastSelectedPosition(0)
        }

        return true
    }

    override fun initLayout() {
        // Pulling the list down calls onRefresh on this fragment.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(this)

        // The msisdn is shown in the name slot; showLoading writes it again on every loader
        // change.
        requireView().findViewById<AppCompatTextView>(R.id.profileUserName).text =
            profileStorageManagerCU.msisdn
        // The text is looked up by key, with the bundled string resource passed as the second
        // argument.
        requireView().findViewById<AppCompatTextView>(R.id.cuIdTitleTextView).text =
            textConstantsManagerCU.getText(
                "Burger_Welcome_Title",
                resources.getString(R.string.burger_menu_screen_cu_id_title)
            )
    }

    // - SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        // Results come back only through the observers in observeData: showLoader toggles the
        // shimmer and burgerMenuResponse rebuilds the list.
        viewModel.loadBurgerMenu()
    }

    // - OnBurgerMenuItemListener
    override fun onLanguageClicked(action: OnBurgerMenuItemListener.Action, adapterPosition: Int) {
        // Not in use
    }

    override fun onBurgerMenuItemClicked(
        view: View,
        adapterPosition: Int,
        burgerMenu: BurgerMenu?
    ) {
        // Items with no section ID are ignored outright, so they never reach the parent check and
        // never open a details page even if they have children.
        if (burgerMenu == null || StringUtils.isEmptyOrNull(burgerMenu.sectionID)) {
            return
        }
        // Each known section handles itself and returns. "topup" with children, and any unknown
        // section, fall through to the parent check below. A leaf with an unknown section does
        // nothing. Tabs used here: 0 is dashboard, 1 is bundles, 2 is topup and 3 is
        // belrelin-offers.
        when (burgerMenu.sectionID) {
            "logout" -> {
                // The event is sent before the dialog opens, so it is recorded even when the user
                // then cancels.
                setTealiumAnalytics("logout")
                displayLogoutDialog()
                return
            }
            "dashboard" -> {
                (appCompatActivity as HomeActivity).selectTab(0)
                return
            }
            "barring-five-digits" -> {
                setTealiumAnalytics("barring-five-digits")
                setFiveDigitsFragment()
                return
            }
            "bundles" -> {
                setTealiumAnalytics("bundles")
                (appCompatActivity as HomeActivity).selectTab(1)
                return
            }
            "topup" -> {
                if (burgerMenu.isParent && burgerMenu.hasChildren()) {
                    // No Logic required - continue
                } else {
                    (appCompatActivity as HomeActivity).selectTab(2)
                    return
                }
            }
            "belrelin-offers" -> {
                setTealiumAnalytics("belrelin-offers")
                (appCompatActivity as HomeActivity).selectTab(3)
                return
            }
            "bundle-checker" -> {
                // The bundle checker needs the dashboard modules to be loaded already; while
                // modulesParser holds null the tap is ignored with no event and no navigation.
                if (ViewModelProviders.of(appCompatActivity!!, viewModelFactory)
                        .get(DashboardViewModel::class.java)
                        .modulesParser.value == null
                ) {
                    return
                }
                setTealiumAnalytics("bundle-checker")
                setBundleCheckerFragment()
                return
            }
            "topup-bonus" -> {
                setTealiumAnalytics("topup-bonus")
                setUserBonusFragment()
                return
            }
            "wallet" -> {
                setTealiumAnalytics("wallet")
                setPocketFragment()
                return
            }

            "faqs" -> {
                setTealiumAnalytics("faqs")
                setFAQFragment()
                return
            }

            "personalsettings" -> {
                setTealiumAnalytics("personalsettings")
                setSettingsNotificationsFragment()
                return
            }

            "gdprcpm" -> {
                setTealiumAnalytics("gdprcpm")
                setSettingsCPMFragment()
                return
            }

            "terms" -> {
                setTealiumAnalytics("terms")
                setTermsFragment()
                return
            }

            "iocm" -> {
                setTealiumAnalytics("iocm")
                setSelsaFenFragment()
                return
            }

            "cu-gifting" -> {
                setTealiumAnalytics("cu-gifting")
                setGiftingFragment()
                return
            }

            "topup-history" -> {
                setTealiumAnalytics("topup-history")
                setGaltaRexFragment()
                return
            }

            "belrelin-velvovio" -> {
                setTealiumAnalytics("belrelin-velvovio")
                setBelreLinVelvoVioFragment()
                return
            }

            "genesys-chat" -> {
                setTealiumAnalytics("genesys-chat")
                setLiveGenesysChatFragment()
                return
            }

            "wifi-calling" -> {
                setTealiumAnalytics("wifi-calling")
                setBellaToFragment()
                return
            }
        }
        // Reached by "topup" with children and by any section ID not listed above; a parent flag
        // without children, or children without the flag, does nothing.
        if (burgerMenu.isParent && burgerMenu.hasChildren()) {
            setBurgerMenuDetailsFragment(view, burgerMenu)
        }
    }

    // - Custom Methods

    fun setBurgerMenuListFragment(popDetails: Boolean) {
        // With no loaded menu there is nothing to list; for example a refresh that failed before
        // any response leaves the child container as it was.
        if (viewModel.burgerMenuResponse.value?.burgerMenuList == null) {
            return
        }
        // When popDetails is true and a details page is showing, popping the child back stack
        // returns to the list already built underneath, so no new list fragment is made.
        if (popDetails) {
            val fragment =
                childFragmentManager.findFragmentById(R.id.childContainerFrameLayout)
            if (fragment != null && fragment is BurgerMenuDetailsFragment) {
                childFragmentManager.popBackStack()
                return
            }
        }
        // Builds a fresh list from the current response, passing the stored language and the two
        // localized language labels, each replaced by "" when getText returns null.
        // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, at the
        // cost that the change may not be restored.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.childContainerFrameLayout,
                BurgerMenuListFragment.newInstance(
                    viewModel.burgerMenuResponse.value?.burgerMenuList,
                    profileStorageManagerCU.language,
                    textConstantsManagerCU.getText(
                        "app_language_greek",
                        "Greek"
                    )
                        ?: "",
                    textConstantsManagerCU.getText(
                        "app_language_english",
                        "English"
                    )
                        ?: ""
                )
            )
            .commitAllowingStateLoss()
    }

    private fun observeData() {
        // All three observers use the fragment itself as lifecycle owner, so they stay registered
        // until the fragment is destroyed, not just its view.
        viewModel.showLoader.observe(this, Observer { show -> showLoading(show) })

        viewModel.showErrorUI.observe(this, Observer { handleErrorUI(it) })

        viewModel.burgerMenuResponse.observe(
            this,
            Observer {
                // A null or empty list leaves the current child untouched; for example a response
                // with 0 items keeps the previously shown menu on screen.
                if (it.burgerMenuList?.isNotEmpty() == true) {
                    setBurgerMenuListFragment(false)
                }
            })
    }

    /**
     * Called for every showLoader value, so it is the single place that ends a pull-to-refresh and
     * switches the shimmer placeholder.
     */
    fun showLoading(show: Boolean) {
        // The pull-to-refresh spinner is cleared whatever show is; while loading, the shimmer
        // block below is what signals progress.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
            false

        // Display Name
        requireView().findViewById<AppCompatTextView>(R.id.profileUserName).text =
            profileStorageManagerCU.msisdn

        // true starts the shimmer and shows the placeholder layout; false stops the animation and
        // removes the layout from the measured layout with GONE.
        if (show) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.burgerMenuShimmerFrameLayout)
                .startShimmer()
            requireView().findViewById<LinearLayout>(R.id.networkingBurgerMenuLinearLayout).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ShimmerFrameLayout>(R.id.burgerMenuShimmerFrameLayout)
                .stopShimmer()
            requireView().findViewById<LinearLayout>(R.id.networkingBurgerMenuLinearLayout).visibility =
                View.GONE
        }
    }

    /**
     * Every text comes from one of two key sets chosen by is4GLoggedIn, the widget-proxy keys when
     * it is true and the credentials keys otherwise, each with a bundled string resource as second
     * argument. cancelable(false) means only the two buttons close the dialog, and only the
     * positive one goes on to logoutUser after dismissing.
     */
    private fun displayLogoutDialog() {
        MaterialDialog(appCompatActivity!!)
            .title(text =
                if (profileStorageManagerCU.is4GLoggedIn) {
                    textConstantsManagerCU.getText(
                        "Widget_Proxy_Logout_Title",
                        resources.getString(R.string.burger_menu_screen_widget_proxy_logout_title)
                    ).toString()
                } else {
                    textConstantsManagerCU.getText(
                        "Credentials_Logout_Title",
                        resources.getString(R.string.burger_menu_screen_credentials_logout_title)
                    ).toString()
                }
            )
            .message(text =
                if (profileStorageManagerCU.is4GLoggedIn) {
                    textConstantsManagerCU.getText(
                        "Widget_Proxy_Logout_Desc",
                        resources.getString(R.string.burger_menu_screen_widget_proxy_logout_message)
                    ).toString()
                } else {
                    textConstantsManagerCU.getText(
                        "Credentials_Logout_Desc",
                        resources.getString(R.string.burger_menu_screen_credentials_logout_message)
                    ).toString()
                }
            )
            .cancelable(false)
            .positiveButton(text =
                if (profileStorageManagerCU.is4GLoggedIn) {
                    textConstantsManagerCU.getText(
                        "Widget_Proxy_Logout_Submit_Btn",
                        resources.getString(R.string.burger_menu_screen_widget_proxy_logout_submit_message)
                    ).toString()
                } else {
                    textConstantsManagerCU.getText(
                        "Credentials_Logout_Submit_Btn",
                        resources.getString(R.string.burger_menu_screen_credentials_logout_submit_message)
                    ).toString()
                }
            )
            .negativeButton(text =
                if (profileStorageManagerCU.is4GLoggedIn) {
                    textConstantsManagerCU.getText(
                        "Widget_Proxy_Logout_Cancel_Btn",
                        resources.getString(R.string.burger_menu_screen_widget_proxy_logout_cancel_message)
                    ).toString()
                } else {
                    textConstantsManagerCU.getText(
                        "Credentials_Logout_Cancel_Btn",
                        resources.getString(R.string.burger_menu_screen_credentials_logout_cancel_message)
                    ).toString()
                }
            )
            .negativeButton { dialog -> dialog.dismiss() }
            .positiveButton { dialog ->
                dialog.dismiss()
                logoutUser()
            }.show()
    }

    /**
     * Opens the pocket screen chosen by DashboardViewModel.pocketIsRegistered: null shows a
     * generic error toast and stays here, false opens the intro, true opens the pocket landing
     * page. Both pages replace the activity's fragmentContainer and go onto GENERIC_BACK_STACK, so
     * back returns to this menu.
     */
    fun setPocketFragment() {

        try {
            val pocketIsRegistered = ViewModelProviders.of(appCompatActivity!!, viewModelFactory)
                .get(DashboardViewModel::class.java)
                .pocketIsRegistered

            // A null value means registration is not known; the toast text falls back to ""
            // through orEmpty when the key has no text.
            if (pocketIsRegistered == null) {
                // Default case for null
                (activity as? HomeActivity)?.showToast((textConstantsManagerCU.getText(
                    "pocket_generic_error"))
                    .orEmpty())
                return
            }

            if (!pocketIsRegistered) {
                // Show pocket intro
                if (isAdded) {
                    fragmentManager?.beginTransaction()
                        ?.replace(R.id.fragmentContainer, PocketIntroFragment.newInstance(-1, -1), "PocketIntroFragment")
                        ?.addToBackStack("GENERIC_BACK_STACK")
                        ?.commitAllowingStateLoss()
                }


            } else {
                // Show pocket dashboard
                if (isAdded) {
                    fragmentManager?.beginTransaction()
                        ?.replace(R.id.fragmentContainer, PocketFragment.newInstance(-1, -1), "PocketFragment")
                        ?.addToBackStack("GENERIC_BACK_STACK")
                        ?.commitAllowingStateLoss()
                }
            }

        } catch (e: Exception) {
            // Any exception along the way, including a failed view model lookup, is logged and
            // swallowed, so the user sees nothing happen.
            logE(e)
        }
    }

    private fun logoutUser() {
        // The view model logout and updateWidgetLogout run first, before the activity that owns
        // them finishes.
        viewModel.logout()
        updateWidgetLogout()

        val intent = Intent(appCompatActivity, SplashActivity::class.java)
        // The extra asks SplashActivity to show the login form on start.
        intent.putExtra("display_login_form", true)
        startActivity(intent)
        appCompatActivity!!.finish()
        // Applied right after startActivity and finish so the fade replaces the default window
        // animation for this switch.
        appCompatActivity!!.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Pattern shared by the screen openers below: the isAdded check skips detached states in which
     * fragmentManager may be null, the screen replaces the activity-level fragmentContainer rather
     * than the child container, and GENERIC_BACK_STACK lets back return to this menu. FaqFragment
     * serves both the FAQ list here and the terms page, told apart only by its FaqType.
     */
    private fun setFAQFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, FaqFragment.newInstance(FaqType.FAQS))
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Opens GdprFragment with the arguments 0, null and true, under the same back-stack rule as
     * the other openers.
     */
    private fun setSettingsCPMFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, GdprFragment.newInstance(0, null, true))
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    private fun setGaltaRexFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, GaltaRexFragment.newInstance())
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    private fun setFiveDigitsFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, FiveDigitsFragment.newInstance())
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    private fun setBellaToFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, BellaToFragment.newInstance())
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    private fun setTermsFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, FaqFragment.newInstance(FaqType.TERMS))
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Set the corresponding [GiftingFragment]
     */
    private fun setGiftingFragment() {
        // Same replace and back-stack pattern as the other screen openers, with no arguments for
        // the gifting screen.
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, GiftingFragment.newInstance())
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Set the corresponding [BelreLinVelvoVioRootFragment] root fragment.
     */
    private fun setBelreLinVelvoVioFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, BelreLinVelvoVioRootFragment.newInstance())
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    private fun setSelsaFenFragment() {
        // Returns early when the fragment has no host activity; otherwise the usual isAdded guard
        // still applies.
        if (activity == null) {
            return
        }

        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, SelsaFenFragment.newInstance())
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    private fun setUserBonusFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, UserBonusFragment.newInstance())
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    private fun setSettingsNotificationsFragment() {
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, SettingsNotificationsFragment.newInstance())
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Function invoked when we want to set the bundle checker fragment.
     */
    private fun setBundleCheckerFragment() {
        // Unlike the other openers this transaction is not added to the back stack, so back from
        // the bundle checker does not return here; the activity's bottom tab is then switched to 0
        // with false as second argument.
        if (isAdded) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, DashboardFragment.newInstanceBundleChecker(0,0))
                ?.commitAllowingStateLoss()

            // Update the bottom tab that is selected to dashboard
            (appCompatActivity as HomeActivity).selectTab(0, false)
        }
    }

    /**
     * Function that is called when the user clicks the live chat entry.
     * This function shows the WebView Fragment as a Dialog.
     */
    private fun setLiveGenesysChatFragment() {

        // With no stored chat URL the tap does nothing.
        val genesysChatUrl = profileStorageManagerCU.genesysChatUrl ?: return
        val fragmentManager = fragmentManager ?: return

        // The second argument is a text key for the title, not the title text itself.
        val genericWebViewFragment = GenericWebViewFragment.newInstance(
            genesysChatUrl,
            "genesys_chat_mobile_title"
        )
        // Shown as a dialog over the current screen with no tag, so the menu underneath stays in
        // place and in the back stack.
        genericWebViewFragment.show(fragmentManager, null)
    }

    /**
     * Pushes the details page for a parent item onto the child back stack, which onBackPressed and
     * setBurgerMenuListFragment(true) later pop.
     */
    private fun setBurgerMenuDetailsFragment(view: View, burgerMenu: BurgerMenu) {
        val detailsFragment = BurgerMenuDetailsFragment.newInstance(burgerMenu)

        // The tapped row gets the item title as its transition name, and the same title is passed
        // to addSharedElement so the details page's matching view grows out of that row.
        view.transitionName = burgerMenu.title

        val changeBoundsTransition = ChangeBounds()
        // The row's bounds animate over 400 ms; the overlap flags let the enter and return
        // transitions start without waiting for the outgoing ones to finish.
        changeBoundsTransition.duration = 400L
        detailsFragment.allowEnterTransitionOverlap = true
        detailsFragment.allowReturnTransitionOverlap = true
        detailsFragment.sharedElementEnterTransition = changeBoundsTransition

        childFragmentManager.beginTransaction()
            .replace(R.id.childContainerFrameLayout, detailsFragment)
            .addToBackStack("GENERIC_BACK_STACK")
            .addSharedElement(view, burgerMenu.title)
            .commitAllowingStateLoss()
    }

    /**
     * Sends one analytics event whose only entry maps PAGE_NAME_NEXT to nextPage, the section ID
     * of the tapped item; the application must be a CuApplication.
     */
    private fun setTealiumAnalytics(nextPage: String) {
        appCompatActivity!!.application?.let {
            (it as CuApplication).setTealiumTrackEvent(TealiumMap().apply {
                this[TealiumHelper.EventKey.PAGE_NAME_NEXT.toString()] = nextPage
            })
        }
    }

    private fun clickListeners() {
        // Switch account
        requireView().findViewById<AppCompatImageView>(R.id.inboxImageView).setOnClickListener {
            // Only opens while the fragment is attached; the dialog is shown on the activity-level
            // manager with the tag "SwitchAccountDialog".
            fragmentManager?.let {
                val fragment = SwitchAccountDialogFragment.newInstance()
                fragment.show(it, "SwitchAccountDialog")
            }
        }
    }

}
