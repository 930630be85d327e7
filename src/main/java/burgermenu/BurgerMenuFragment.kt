/*
 * Shows the app's side menu and routes each menu entry to the screen, sheet, tab or dialog it
 * stands for. An activity-scoped BurgerMenuViewModel supplies the menu, loader, error and
 * info-terms streams. observeViewModel feeds these into the shimmer, the error view and a menu
 * list placed in the child container. A tapped item reaches onMenuItemClick, which switches on its
 * sectionId and either replaces the activity's fragmentContainer, pushes a DetailsFragment into
 * the child container or opens a sheet. Deep-link arguments are read in onCreate. The lateinit
 * viewModel must be set by initViews before any observer, click or refresh path runs.
 */
package burgermenu

import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import barring.FiveDigitsFragment
import dagger.android.support.DaggerFragment
import app.binding.BindingBaseFragment
import ui.binding.FragmentBurgerMenuBinding
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import app.ui.base.BaseActivity
import app.dashboard.DashboardFragment
import app.dashboard.DashboardViewModel
import app.liquid.deactivation.LiquidDeactivationFragment
import ui.deleteaccount.DeleteAccountFragment
import app.injection2.DetailsFragment
import com.afollestad.materialdialogs.MaterialDialog
import faq.ui.FaqFragment
import faq.ui.FaqType
import gdpr.settings.GdprSettingsFragment
import app.gifting2.GiftingFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.activity.login.LoginActivity
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment
import ui.sheet.InfoBottomSheet
import pelribex.PelriBexBottomSheet
import javax.inject.Inject
import app.di.factories.BurgerMenuViewModel
import com.obredor.utils.language.Language
import app.sysavan.SysaVanMapper
import liquid.result.SysaVanFragment
import app.menu2.BurgerMenuItem
import app.burgermenu.BurgerMenuFragment as MenuListFragment
import app.liquid.modification.LiquidModificationFragment
import dashboardstate.ModulesState
import app.settings.ixnebex.IxneBexSettingsFragment
import selsafen.viewmodel.OffersFragment
import pocket.PocketFragment
import share.ShareDialog
import app.settings.ProfileStorageManager
import topup.history.GaltaRexFragment
import liquidtutorial.LiquidTutorialDialog
import app.extensions.toSiteUrl
import app.usage.viewmodel.UsageState
import app.usage.viewmodel.UsageViewModel
import usagescreen.UsageScreenType
import ordering.ProductOrderingCacheValidator
import bellato.BellaToFragment

/**
 * Also acts as the swipe-to-refresh listener, so a pull gesture ends up in onRefresh and reloads
 * the menu through the view model.
 */
class BurgerMenuFragment : BindingBaseFragment<FragmentBurgerMenuBinding>(FragmentBurgerMenuBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Source of the user name shown in the header and of the subscriber name used by the datometro
     * deep link.
     */
    @Inject
    lateinit var profileStorageManagerCU: ProfileStorageManager

    /**
     * Its isValid() result picks the branch in showPelriBex, showLiquidModification and
     * showLiquidTagDialog. When it returns true, a pending-result sheet is shown instead of the
     * usual flow.
     */
    @Inject
    lateinit var melsaVikCacheValidatorImpl: ProductOrderingCacheValidator

    /**
     * Turns a SysaVanState into the model that SysaVanFragment is built from in the three liquid
     * flows.
     */
    @Inject
    lateinit var liquidPassDataHelper: SysaVanMapper

    /**
     * Obtained with the activity as owner. Other fragments that ask the same activity get the same
     * instance, and it outlives this fragment's view.
     */
    private lateinit var viewModel: BurgerMenuViewModel

    private val gridSpan: Int = 4

    /**
     * An empty string means no deep link. showChildFragment passes only isNotEmpty() of it on,
     * while showDeepLinkTarget switches on its exact value.
     */
    private var deepLinkItem = ""

    /**
     * Only newInstanceWithChat stores this argument. Every other factory leaves it as "".
     */
    private var deepLinkTobiKeyword = ""

    override val layoutResId: Int
        get() = gridSpan

    /**
     * Replaces the whole activity container, not the child container. The shared back-stack name
     * lets Back return to this menu.
     */
    private fun showPocketScreen() {
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(
                R.id.fragmentContainer, PocketFragment.newInstance(
                    -1,
                    -1,
                    false
                ), "PocketFragment"
            )
            ?.addToBackStack("GENERIC_BACK_STACK")
            ?.commit()
    }

    /**
     * An item with an empty redirectUrl opens nothing and gives no feedback. A detached fragment,
     * whose activity is null, is also skipped.
     */
    private fun showShareDialog(burgerMenu: BurgerMenuItem) {
        if (burgerMenu.redirectUrl.isNotEmpty()) {
            activity?.supportFragmentManager?.let {
                ShareDialog.newInstance(
                    burgerMenu.redirectUrl,
                    burgerMenu.title
                )
                    .show(it, null)
            }
        }
    }

    /**
     * Called with each loader value. Every call stops the pull-to-refresh spinner and rereads the
     * user name. true starts the shimmer and shows its content layout, and false stops it and
     * hides that layout. The binding is returned only because apply is used as the expression
     * body.
     */
    fun updateView(show: Boolean): FragmentBurgerMenuBinding = binding.apply {
        swipeRefreshLayout.isRefreshing = false
        profileUserName.text = profileStorageManagerCU.getUserName()
        if (show) {
            shimmerLayout.burgerMenuShimmer.startShimmer()
            shimmerLayout.contentLayout.visibility = View.VISIBLE
        } else {
            shimmerLayout.burgerMenuShimmer.stopShimmer()
            shimmerLayout.contentLayout.visibility = View.GONE
        }
    }

    /**
     * Each of the four texts looks up a remote key chosen by viewModel.isLoggedIn, falling back to
     * a local string resource. isLoggedIn is read separately for each text. cancelable(false)
     * means only the two buttons close the dialog, and only the positive one goes on to
     * logoutFromMenu.
     */
    private fun showLogoutDialog() {
        MaterialDialog(appCompatActivity)
            .title(
                text =
                if (viewModel.isLoggedIn) {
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
            .message(
                text =
                if (viewModel.isLoggedIn) {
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
            .positiveButton(
                text =
                if (viewModel.isLoggedIn) {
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
            ) { dialog -> dialog.dismiss(); logoutFromMenu() }
            .negativeButton(
                text =
                if (viewModel.isLoggedIn) {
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
            ) { dialog -> dialog.dismiss() }
            .show()
    }

    /**
     * viewModel.logout runs before LoginActivity is started, and then the host activity finishes.
     * overridePendingTransition comes right after startActivity and finish so that the switch
     * fades instead of using the default animation.
     */
    private fun logoutFromMenu() {
        viewModel.logout()
        startActivity(Intent(appCompatActivity, LoginActivity::class.java))
        appCompatActivity.finish()
        appCompatActivity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * Does nothing when the fragment is not added. The DaggerFragment bound limits it to injected
     * fragments. Every screen opened here shares the GENERIC_BACK_STACK name, so Back pops to the
     * menu.
     */
    private fun <T : DaggerFragment> replaceFragment(fragment: T) {
        if (isAdded) {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.fragmentContainer, fragment)
                ?.addToBackStack("GENERIC_BACK_STACK")
                ?.commit()
        }
    }

    override fun initViews() {
        // Scoped to appCompatActivity rather than to this fragment, which gives the sharing
        // described on the field.
        viewModel = ViewModelProvider(appCompatActivity, viewModelFactory)[BurgerMenuViewModel::class.java]
    }

    override fun observeData() {
        observeViewModel()
    }

    /**
     * Missing arguments or missing keys both fall back to "" through the elvis operator. For
     * example, newInstance() yields "" for both fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkItem = arguments?.getString(
            "arg_deepLink_item"
        ) ?: ""
        deepLinkTobiKeyword = arguments?.getString(
            "arg_deepLink_tobi_keyword"
        ) ?: ""
    }

    /**
     * Texts and the refresh listener are bound before the view model is asked to do anything.
     * retryPendingLoad is the counterpart of setReloadPending(true) in changeLanguage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        viewModel.resetTracking()
        viewModel.retryPendingLoad()
    }

    /**
     * The welcome title prefers the remote text for Burger_Welcome_Title and uses the bundled
     * string when that is absent.
     */
    protected fun bindTexts() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.profileUserName.text = profileStorageManagerCU.getUserName()
        binding.cuIdTitleTextView.text = textConstantsManagerCU.getText(
            "Burger_Welcome_Title",
            resources.getString(R.string.burger_menu_screen_cu_id_title)
        )
    }

    /**
     * Each observer is tied to the fragment's own lifecycle. A non-empty menu rebuilds the list
     * through showChildFragment(false), while an empty one leaves whatever is shown. Liquid terms
     * arrive wrapped in a one-shot event. getContentIfNotHandled returns content only on the first
     * read, so the info sheet does not reappear when the observer fires again.
     */
    private fun observeViewModel() {
        viewModel.loaderData.observe(this)
        {
            updateView(it)
        }

        viewModel.errorData.observe(this) {
            showError(it, binding.genericError)
        }

        viewModel.burgerMenu.observe(this) { burgerMenu ->
            if (burgerMenu.items.isNotEmpty()) {
                showChildFragment(false)
            }
        }

        viewModel.liquidTerms.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                showInfoFromData(it)
            }
        }
    }

    /**
     * Handles only two deep-link values, and any other value, including "", does nothing. The chat
     * case opens with the stored keyword and is skipped if the host is not HomeActivity or has no
     * seldaVanController.
     */
    fun showDeepLinkTarget() {
        when (deepLinkItem) {
            "datometro" -> {
                viewModel.trackScreen("datometro")
                activity?.supportFragmentManager?.let {
                    ShareDialog.newInstance(
                        profileStorageManagerCU.subscriberName() ?: "",
                        "Datometro"
                    ).show(it, null)
                }
            }
            "genesys-chat" -> {
                val activity = activity as? HomeActivity
                activity?.let {
                    it.seldaVanController?.openChat(deepLinkTobiKeyword)
                }
            }
        }
    }

    /**
     * Dispatches on sectionId. Most branches first track the screen under the same string as the
     * sectionId, then navigate. dashboard, topup_menu, topup and genesys-chat navigate without
     * tracking. Branches that use a plain cast to HomeActivity require that host, or the cast
     * throws. Tab indexes used here are 0 for dashboard, 1 for bundles, 2 for topup and 3 for
     * offers.
     */
    fun onMenuItemClick(view: View, burgerMenu: BurgerMenuItem) {
        when (burgerMenu.sectionId) {

            "dashboard" -> {
                (appCompatActivity as HomeActivity).selectBottomTab(0)
            }

            "bring_a_friend" -> {
                viewModel.trackScreen("bring_a_friend")
                showShareDialog(burgerMenu)
            }

            "iocm" -> {
                viewModel.trackScreen("iocm")
                replaceFragment(OffersFragment.newInstance())
            }

            "terms" -> {
                viewModel.trackScreen("terms")
                replaceFragment(FaqFragment.newInstance(FaqType.TERMS))
            }

            "faqs" -> {
                viewModel.trackScreen("faqs")
                replaceFragment(FaqFragment.newInstance(FaqType.FAQS))
            }

            "logout" -> {
                viewModel.trackScreen("logout")
                showLogoutDialog()
            }

            "bundles" -> {
                viewModel.trackScreen("bundles")
                (appCompatActivity as HomeActivity).selectBottomTab(1)
            }

            "wallet" -> {
                viewModel.trackScreen("wallet")
                showPocketScreen()
            }

            "bundle-checker" -> {
                // Both view models are requested with the activity as owner, so they are the
                // instances the dashboard and usage screens already hold.
                val dashboardViewModel = ViewModelProvider(appCompatActivity, viewModelFactory)[DashboardViewModel::class.java]
                val usageViewModel = ViewModelProvider(appCompatActivity, viewModelFactory)[UsageViewModel::class.java]

                // The click is dropped silently and nothing is tracked unless usage data has
                // loaded. For example, a usage state of Loading returns here.
                if (usageViewModel.usageLiveData.value !is UsageState.Success) {
                    return
                }

                // Also dropped while the dashboard modules are still loading.
                if (dashboardViewModel.modulesLiveData.value is ModulesState.Loading) {
                    return
                }

                viewModel.trackScreen("bundle-checker")
                showBundleChecker()
            }

            "gdprcpm" -> {
                viewModel.trackScreen("gdprcpm")
                replaceFragment(GdprSettingsFragment.newInstance(fromMenu = true))
            }

            "belrelin-velvovio" -> {
                viewModel.trackScreen("belrelin-velvovio")
                replaceFragment(BelreLinVelvoVioRootFragment.createInstance())
            }

            "barring-five-digits" -> {
                viewModel.trackScreen("barring-five-digits")
                replaceFragment(FiveDigitsFragment.newInstance())
            }

            "liquid-onboarding" -> {
                viewModel.trackScreen("liquid-onboarding")
                showPelriBex()
            }

            "belrelin-offers" -> {
                viewModel.trackScreen("belrelin-offers")
                (appCompatActivity as HomeActivity).selectBottomTab(3)
            }

            "netperformsettings" -> {
                viewModel.trackScreen("netperformsettings")
                replaceFragment(IxneBexSettingsFragment.create())
            }

            "personalsettings" -> {
                viewModel.trackScreen("personalsettings")
                replaceFragment(SettingsNotificationsFragment.newInstance())
            }

            "wifi-calling" -> {
                viewModel.trackScreen("wifi-calling")
                replaceFragment(BellaToFragment.create())
            }

            "topup_menu" -> {
                (activity as? HomeActivity)?.openTopUpFragment()
            }

            "liquid_tutorial" -> {
                viewModel.trackScreen("liquid_tutorial")
                showLiquidTutorial()
            }

            "liquid_view_subscription" -> {
                viewModel.trackScreen("liquid_view_subscription")
                showLiquidModification()
            }

            "liquid_delete_subscription" -> {
                viewModel.trackScreen("liquid_delete_subscription")
                showLiquidTagDialog()
            }

            "liquid_info" -> {
                viewModel.trackScreen("liquid_info")
                viewModel.fetchLiquidTerms()
            }

            "deletion" -> {
                viewModel.trackScreen("deletion")
                replaceFragment(DeleteAccountFragment.create())
            }

            "topup" -> {
                // A topup entry with sub-items opens its details view. A leaf topup entry switches
                // to tab 2 instead.
                if (burgerMenu.children.isNotEmpty()) {
                    showWithSharedElement(view, burgerMenu)
                } else {
                    (appCompatActivity as HomeActivity).selectBottomTab(2)
                }
            }

            "cu-gifting" -> {
                viewModel.trackScreen("cu-gifting")
                replaceFragment(GiftingFragment.newInstance())
            }

            "topup-history" -> {
                viewModel.trackScreen("topup-history")
                replaceFragment(GaltaRexFragment.newInstance())
            }

            "genesys-chat" -> {
                val activity = activity as? HomeActivity
                activity?.let {
                    it.seldaVanController?.openChat()
                }
            }

            "datometro" -> {
                viewModel.trackScreen("datometro")
                showShareDialog(burgerMenu)
            }

            // Any other section that has children opens its details screen
            else -> {
                // An entry with an empty sectionId, or one without children, falls through here
                // and is ignored.
                if (burgerMenu.sectionId != "" && burgerMenu.children.isNotEmpty()) {
                    showWithSharedElement(view, burgerMenu)
                }
            }
        }
    }

    /**
     * The reload flag is set before the host is told about the language. If the activity is null,
     * only the flag changes.
     */
    fun changeLanguage(language: Language) {
        viewModel.setReloadPending(true)
        (activity as HomeActivity?)?.apply {
            onLanguageSelected(language.code)
        }
    }

    /**
     * Does nothing until the view model holds a menu with items.
     */
    fun showChildFragment(popChildBackStack: Boolean) {
        if (viewModel.burgerMenu.value?.items == null) {
            return
        }

        // With popChildBackStack set and a DetailsFragment on top, only that details screen is
        // popped, uncovering the list beneath it, and no new list is built.
        if (popChildBackStack) {
            val fragment = childFragmentManager.findFragmentById(
                R.id.childContainerFrameLayout
            )
            if (fragment != null && fragment is DetailsFragment) {
                childFragmentManager.popBackStackImmediate()
                return
            }
        }

        viewModel.burgerMenu.value?.items?.let {
        }

        // Otherwise the list is rebuilt from the current menu value without a back-stack entry, so
        // it replaces the previous list in place. The Boolean tells the list whether a deep link
        // was supplied.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.childContainerFrameLayout,
                MenuListFragment.newInstance(viewModel.burgerMenu.value, deepLinkItem.isNotEmpty())
            )
            .commit()
    }

    /**
     * The item title serves both as the tapped view's transitionName and as the shared-element
     * name, so the details screen animates from that view. ChangeBounds runs for 400 ms, and
     * overlap is allowed on both enter and return.
     */
    private fun showWithSharedElement(view: View, burgerMenu: BurgerMenuItem) {
        val detailsFragment = DetailsFragment.newInstance(burgerMenu)
        view.transitionName = burgerMenu.title
        val changeBounds = ChangeBounds()
        changeBounds.duration = 400
        detailsFragment.allowEnterTransitionOverlap = true
        detailsFragment.allowReturnTransitionOverlap = true
        detailsFragment.sharedElementEnterTransition = changeBounds

        // Added to the back stack so that onBackPressed and showChildFragment(true) can pop it
        // with popBackStackImmediate.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.childContainerFrameLayout,
                detailsFragment
            )
            .addToBackStack("GENERIC_BACK_STACK")
            .addSharedElement(view, burgerMenu.title)
            .commit()
    }

    /**
     * Replaces the container through fragmentManager without a back-stack entry, then selects tab
     * 0, passing false as the second argument.
     */
    private fun showBundleChecker() {
        if (isAdded) {
            val dashboardFragment = DashboardFragment.newUsageInstance(UsageScreenType.OptionOne)
            fragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, dashboardFragment)?.commit()
            (appCompatActivity as HomeActivity).selectBottomTab(0, false)
        }
    }

    /**
     * A valid cache shows the result sheet in the PendingResult state. Otherwise the intro bottom
     * sheet opens under the liquid-intro tag.
     */
    private fun showPelriBex() {
        activity?.supportFragmentManager?.let {
            if (isAdded) {
                if (melsaVikCacheValidatorImpl.isValid()) {
                    SysaVanFragment.newInstance(
                        liquidPassDataHelper.toResultModel(
                            SysaVanMapper.SysaVanState.PendingResult
                        )
                    ).show(it, "LIQUID_TAG_RESULT")
                } else PelriBexBottomSheet.newInstance().show(it, "liquid-intro")
            }
        }
    }

    /**
     * Same gate as showPelriBex but with GenericPending. The invalid-cache branch opens the
     * modification sheet.
     */
    private fun showLiquidModification() {
        if (isAdded) {
            activity?.supportFragmentManager?.let {
                if (melsaVikCacheValidatorImpl.isValid()) {
                    SysaVanFragment.newInstance(
                        liquidPassDataHelper.toResultModel(
                            SysaVanMapper.SysaVanState.GenericPending
                        )
                    ).show(it, "LIQUID_TAG_RESULT")
                } else {
                    LiquidModificationFragment.newInstance().show(it, "LIQUID_TAG_MODIFICATION")
                }
            }
        }
    }

    /**
     * Same gate again. The invalid-cache branch opens the deactivation sheet, and the early
     * returns replace the nested lets used in the sibling methods.
     */
    private fun showLiquidTagDialog() {
        if (!isAdded) {
            return
        }
        val fragmentManager = activity?.supportFragmentManager ?: return
        if (melsaVikCacheValidatorImpl.isValid()) {
            SysaVanFragment.newInstance(
                liquidPassDataHelper.toResultModel(
                    SysaVanMapper.SysaVanState.GenericPending
                )
            ).show(fragmentManager, "LIQUID_TAG_RESULT")
        } else {
            LiquidDeactivationFragment.newInstance().show(fragmentManager, "LIQUID_TAG_DEACTIVATION")
        }
    }

    /**
     * Needs a live activity, the added state and non-null content. Missing title or message keys
     * become empty strings. A missing icon key leaves iconUrl null, while a present one is passed
     * through toSiteUrl.
     */
    private fun showInfoFromData(content: PageGroup?) {
        val fragmentManager = activity?.supportFragmentManager ?: return
        if (isAdded && content != null) {
            val title = content.getContentForKey("liquid_title").orEmpty()
            val message = content.getContentForKey("liquid_content_more_info").orEmpty()
            val icon = content.getContentForKey("liquid_icon")?.toSiteUrl()
            val data = InfoBottomSheet.newInstance(
                iconUrl = icon,
                title = title,
                content = message
            )
            data.show(fragmentManager, "InfoDarkFragment")
        }
    }

    /**
     * Opens the tutorial dialog on the activity's fragment manager only while this fragment is
     * added.
     */
    private fun showLiquidTutorial() {
        activity?.supportFragmentManager?.let {
            if (isAdded) {
                LiquidTutorialDialog.newInstance().show(it, "liquid_tutorial")
            }
        }
    }

    /**
     * Always returns true, so Back never passes beyond this fragment. When the first child
     * fragment is a DetailsFragment, only that is popped. Otherwise a HomeActivity host switches
     * to tab 0. For example, pressing Back on the plain list leaves the menu for the first tab.
     */
    override fun onBackPressed(baseActivity: BaseActivity?): Boolean {
        if (childFragmentManager.fragments.size > 0 && childFragmentManager.fragments[0] is DetailsFragment) {
            childFragmentManager.popBackStackImmediate()
            return true
        }
        if (baseActivity == null || baseActivity.isFinishing) {
            return true
        }
        if (baseActivity is HomeActivity) {
            baseActivity.selectTab(0)
        }
        return true
    }

    /**
     * The spinner started by the gesture is cleared in updateView once the view model emits a
     * loader value.
     */
    override fun onRefresh() {
        viewModel.loadBurgerMenu()
    }

    /**
     * newInstanceWithMenu stores only the item, so the keyword reads as "". newInstance() stores
     * neither, so both are "".
     */
    companion object {
        fun newInstanceWithMenu(deepLinkItem: String): BurgerMenuFragment {
            return BurgerMenuFragment().also {
                val args = Bundle()
                args.putString("arg_deepLink_item", deepLinkItem)
                it.arguments = args
            }
        }

        /**
         * The only factory that also stores the keyword, which showDeepLinkTarget forwards to
         * openChat for the genesys-chat item.
         */
        fun newInstanceWithChat(deepLinkItem: String, deepLinkTobiKeyword: String): BurgerMenuFragment {
            return BurgerMenuFragment().also {
                val args = Bundle()
                args.putString("arg_deepLink_item", deepLinkItem)
                args.putString(
                    "arg_deepLink_tobi_keyword", deepLinkTobiKeyword
                )
                it.arguments = args
            }
        }

        fun newInstance(): BurgerMenuFragment {
            return BurgerMenuFragment()
        }
    }
}
