/*
 * Turns a parsed deep link into the screen HomeActivity should show, and switches its bottom tab
 * as a side effect. getFragmentForDeepLink dispatches on the link's last path segment to small
 * builders that read query parameters. Some routes show a dialog or bottom sheet themselves and
 * return null, so the caller places nothing. Login state from dataManager, the ordering cache
 * validator and the eligibility check choose between different screens for the same link. A link
 * with no known segment opens in a web view when the whole URI is a web URL, and otherwise the
 * dashboard opens.
 */
package app.deeplink2

import android.util.Log
import android.util.Patterns
import barring.FiveDigitsFragment
import androidx.fragment.app.Fragment
import billing.isPrePayLiquid
import app.bundle.DeepLinkBundlesModel
import app.bundles.BundlesFragment
import ordering.ProductOrderingCacheValidator
import ui.calretra.CalreTraFragment
import belrelin.BelreLinFragment
import app.dashboard.DashboardFragment
import app.data.manager.DataManager
import app.datasharing.DataSharingFragment
import app.deeplink.DeepLinkData
import app.gifting2.GiftingFragment
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment
import liquid.result.SysaVanFragment
import pelribex.PelriBexBottomSheet
import app.liquid.modification.LiquidModificationFragment
import app.sysavan.SysaVanMapper
import burgermenu.BurgerMenuFragment
import selsafen.viewmodel.OffersFragment
import app.renlemex.RenleMexFragment
import app.panicbutton.PanicButtonFragment
import pega.PegaOfferFragment
import app.offers.pre2cart.Pre2CartFragment
import melsavik.MelsaVikFragment
import app.topup.scratch.ScratchCardFragment
import app.presentation.MelteVelFragment
import eligibility.ShakeItEligibility as TorneRenEligibility
import topup.TopUpFragment
import app.feature.injection.TopUpAmountFragment
import topup.calretra.TopUpExtensionFragment
import topup.history.GaltaRexFragment
import app.melnora.MelnoRaFragment
import usagescreen.UsageScreenType
import util.HtmlHelper
import bellato.BellaToFragment
import gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment

/**
 * Factory class responsible for creating the related fragment given a deep linking message
 */
class DeepLinkingHelper(private val melsaVikCacheValidatorImpl: ProductOrderingCacheValidator,
                                       private val liquidPassDataHelper: SysaVanMapper,
                                       private val dataManager: DataManager,
                                       private val torneRenEligibility: TorneRenEligibility
) {

    /**
     * Reads no query parameters: any non-null message opens the bundles screen with a flag of true
     * and an empty DeepLinkBundlesModel. The tab switch repeats the one the caller has already
     * made.
     */
    private fun getQuataTorFragment(homeActivity: HomeActivity, deepLinkingMessage: DeepLinkData?): Fragment? {
        if (deepLinkingMessage == null) {
            return null
        }
        homeActivity.selectBottomTab(1, false)
        return BundlesFragment.newInstance(true, DeepLinkBundlesModel())
    }

    /**
     * Without a key the plain bundles screen opens on tab 1. With a key, the model carries it
     * along with the code, so ?key=abc&code=7 gives DeepLinkBundlesModel(true, "abc", "7"), and
     * the tab stays as the caller set it.
     */
    private fun getBundlesFragment(homeActivity: HomeActivity, deepLinkingMessage: DeepLinkData?): Fragment? {
        if (deepLinkingMessage == null) {
            return null
        }
        val key = deepLinkingMessage.getQueryParam("key")
        val code = deepLinkingMessage.getQueryParam("code")
        return if (HtmlHelper.isEmptyContent(key)) {
            homeActivity.selectBottomTab(1, false)
            BundlesFragment.newInstance(false, DeepLinkBundlesModel())
        } else {
            BundlesFragment.newInstance(false, DeepLinkBundlesModel(true, key, code))
        }
    }

    /**
     * An empty category selects tab 3 again, this time with true as the second argument, and opens
     * the default list. Otherwise the category and section are passed on with the tab left as the
     * caller set it.
     */
    private fun getCategoryFragment(homeActivity: HomeActivity, deepLinkingMessage: DeepLinkData?): Fragment? {
        if (deepLinkingMessage == null) {
            return null
        }
        val category = deepLinkingMessage.getQueryParam("category")
        val section = deepLinkingMessage.getQueryParam("section")
        return if (HtmlHelper.isEmptyContent(category)) {
            homeActivity.selectBottomTab(3, true)
            BelreLinFragment.newInstance()
        } else {
            BelreLinFragment.newInstanceWithCategory(category, section, true)
        }
    }

    /**
     * Same shape as the category route: no campaignId opens the list on tab 4, and a campaignId
     * opens that campaign directly without touching the tab.
     */
    private fun getIocmFragment(homeActivity: HomeActivity, deepLinkingMessage: DeepLinkData?): Fragment? {
        if (deepLinkingMessage == null) {
            return null
        }
        val campaignId = deepLinkingMessage.getQueryParam("campaignId")
        return if (HtmlHelper.isEmptyContent(campaignId)) {
            homeActivity.selectBottomTab(4, true)
            IOCMListFragment.newInstanceWithDeepLink(true)
        } else {
            IOCMListFragment.newInstanceWithCampaign(campaignId, true)
        }
    }

    /**
     * Shows one of three sheets over tab 0 and returns nothing, so the caller returns null. A
     * valid ordering cache shows the pending result; otherwise prepaid-liquid users get the
     * modification sheet and everyone else gets the intro sheet.
     */
    private fun showLiquidDialog(activity: HomeActivity) {
        val fragmentManager = activity.supportFragmentManager
        activity.selectBottomTab(0, false)
        // The cache check comes first, so login state is read only when the cache is not valid.
        if (melsaVikCacheValidatorImpl.isValid()) {
            SysaVanFragment
                    .newInstance(liquidPassDataHelper.toResultModel(SysaVanMapper.SysaVanState.PendingResult))
                    .show(fragmentManager, LIQUID_TAG_RESULT)
        } else {
            if (dataManager.observeLoginState().isPrePayLiquid) {
                LiquidModificationFragment
                        .newInstance()
                        .show(fragmentManager, LIQUID_TAG_MODIFICATION)
            } else {
                PelriBexBottomSheet
                        .newInstance()
                        .show(fragmentManager, TAG_INTRO)
            }
        }
    }

    /**
     * An offer id shows that offer as a dialog and returns null, leaving the current tab as it is.
     * A null or empty id opens the offers list on tab 4.
     */
    private fun getWelcomeOffersFragment(deepLinkingMessage: DeepLinkData?, homeActivity: HomeActivity): Fragment? {
        if (deepLinkingMessage == null) {
            return null
        }
        val offerId = deepLinkingMessage.getQueryParam("id")
        return if (offerId.isNullOrEmpty()) {
            homeActivity.selectBottomTab(4, false)
            OffersFragment.newInstance()
        } else {
            PegaOfferFragment.newInstance(offerId).show(homeActivity.supportFragmentManager, null)
            null
        }
    }

    /**
     * The offers list opens only when campaignId is empty and the text constant
     * pega_pre2kart_enabled reads "true" in any letter case, with a missing constant counting as
     * "false". Every other case opens Pre2CartFragment, even with an empty campaignId.
     */
    private fun getProsforaFragment(deepLinkingMessage: DeepLinkData?, homeActivity: HomeActivity): Fragment? {
        if (deepLinkingMessage == null) {
            return null
        }
        val campaignId = deepLinkingMessage.getQueryParam("campaignId")
        val isBlankCampaignId: Boolean = HtmlHelper.isEmptyContent(campaignId)
        return if (isBlankCampaignId && "true".equals(homeActivity.textConstantsManagerCU.getText("pega_pre2kart_enabled", "false"), ignoreCase = true)) {
            OffersFragment.newInstance()
        } else {
            Pre2CartFragment.newInstance(campaignId)
        }
    }

    /**
     * No paymentMethod opens the top-up screen on tab 2. Each of the four known methods shows its
     * own dialog and then reaches the null return, while an unknown method returns the top-up
     * screen without a tab switch.
     */
    private fun getTopUpFragment(homeActivity: HomeActivity, deepLinkingMessage: DeepLinkData?): Fragment? {
        if (deepLinkingMessage == null) {
            return null
        }
        val paymentMethod = deepLinkingMessage.getQueryParam("paymentMethod")
        if (HtmlHelper.isEmptyContent(paymentMethod)) {
            homeActivity.selectBottomTab(2, true)
            return TopUpFragment.newInstance()
        }
        // Matching is exact and case-sensitive, so "CalreTra" takes the else branch.
        when (paymentMethod) {
            "calreTra" -> {
                TopUpExtensionFragment.FACTORY.newInstance().show(homeActivity.supportFragmentManager, null)
            }
            "melsaVik" -> {
                homeActivity.selectBottomTab(2, true)
                // Prepaid-liquid users get no sheet here, so with the null return below only the
                // tab switch is visible.
                if (!dataManager.observeLoginState().isPrePayLiquid) {
                    MelsaVikFragment.newInstance().show(homeActivity.supportFragmentManager, null)
                }
            }
            "onlineTopUp" -> {
                homeActivity.selectBottomTab(2, true)
                TopUpAmountFragment.FACTORY.newInstance(false, true, null).show(homeActivity.supportFragmentManager, null)
            }
            "scratchCard" -> {
                homeActivity.selectBottomTab(2, true)
                if (!dataManager.observeLoginState().isPrePayLiquid) {
                    ScratchCardFragment.newInstance(true).show(homeActivity.supportFragmentManager, null)
                }
            }
            else -> return TopUpFragment.newInstance()
        }
        return null
    }

    /**
     * Shared by the dashboard route and the prepaid-liquid redirects, and always lands on tab 0.
     */
    private fun getDashboardFragment(homeActivity: HomeActivity): Fragment? {
        homeActivity.selectBottomTab(0, false)
        return DashboardFragment.newInstance()
    }

    /** The chat's name for [getFragmentForDeepLink]: a link the agent sent opens the same screen. */
    fun resolveFragment(homeActivity: HomeActivity?, deepLinkingMessage: DeepLinkData?) = getFragmentForDeepLink(homeActivity, deepLinkingMessage)

    /**
     * Returns null with no side effects for a null message or a null or finishing activity. Each
     * matched segment selects a tab index from 0 to 4 before building its screen. A null return
     * means the caller should place no fragment, though a dialog may already be showing.
     */
    fun getFragmentForDeepLink(homeActivity: HomeActivity?, deepLinkingMessage: DeepLinkData?): Fragment? {
        if (deepLinkingMessage == null) {
            return null
        }
        if (homeActivity == null || homeActivity.isFinishing) {
            return null
        }

        Log.i(TAG, "Deep Linking -> getFragmentForDeepLinkMessage -> $deepLinkingMessage")

        // Check if it is deep link. Otherwise, it is a web url
        val lastPathSegment = deepLinkingMessage.getLastPathSegment()
        // A null segment skips the dispatch and goes straight to the fallback.
        if (lastPathSegment != null) {
            // Segments compare exactly, so "Dashboard" or any unlisted name skips every branch and
            // reaches the fallback below.
            when (lastPathSegment) {
                "dashboard" -> return getDashboardFragment(homeActivity)
                "quataTor" -> {
                    // Prepaid-liquid users are sent to the dashboard instead of the requested
                    // screen for quataTor, bundles and unlimited.
                    if (dataManager.observeLoginState().isPrePayLiquid) {
                        return getDashboardFragment(homeActivity)
                    }
                    homeActivity.selectBottomTab(1, false)
                    return getQuataTorFragment(homeActivity, deepLinkingMessage)
                }
                "bundles" -> {
                    if (dataManager.observeLoginState().isPrePayLiquid) {
                        return getDashboardFragment(homeActivity)
                    }
                    homeActivity.selectBottomTab(1, false)
                    return getBundlesFragment(homeActivity, deepLinkingMessage)
                }
                "smartPocket" -> {
                    homeActivity.selectBottomTab(0, false)
                    return DashboardFragment.newSmartPocketInstance()
                }
                "unlimited" -> {
                    homeActivity.selectBottomTab(0, false)
                    if (dataManager.observeLoginState().isPrePayLiquid) {
                        return getDashboardFragment(homeActivity)
                    }
                    return MelnoRaFragment.newInstance(-1, -1)
                }
                "calretra" -> {
                    homeActivity.selectBottomTab(0, false)
                    return CalreTraFragment.newInstance()
                }
                "topup" -> {
                    homeActivity.selectBottomTab(2, false)
                    return getTopUpFragment(homeActivity, deepLinkingMessage)
                }
                "galtarex" -> {
                    homeActivity.selectBottomTab(4, false)
                    return GaltaRexFragment.newInstance()
                }
                "panic" -> {
                    homeActivity.selectBottomTab(0, false)
                    return PanicButtonFragment.newInstance(-1, -1)
                }
                "buttons" -> {
                    homeActivity.selectBottomTab(0, false)
                    return RenleMexFragment.newInstance()
                }
                "culiquid" -> {
                    // The liquid flow is a sheet, not a fragment, hence the null.
                    showLiquidDialog(homeActivity)
                    return null
                }
                "welcomeOffers" -> {
                    return getWelcomeOffersFragment(deepLinkingMessage, homeActivity)
                }
                "dataSharing" -> {
                    homeActivity.selectBottomTab(0, false)
                    return DataSharingFragment.newInstance(-1, -1)
                }
                "belrelin" -> {
                    homeActivity.selectBottomTab(3, false)
                    return getCategoryFragment(homeActivity, deepLinkingMessage)
                }
                "burgermenu" -> {
                    homeActivity.selectBottomTab(4, false)
                    return BurgerMenuFragment.newInstance()
                }
                "menu" -> {
                    homeActivity.selectBottomTab(4, false)
                    // A missing m parameter is passed on as an empty string rather than null.
                    val type = deepLinkingMessage.getQueryParam("m") ?: ""
                    return BurgerMenuFragment.newInstanceWithMenu(type)
                }
                "tobi" -> {
                    homeActivity.selectBottomTab(4, false)
                    // A missing chat keyword likewise becomes an empty string, and the fixed
                    // string genesys-chat is passed along with it.
                    val keyword = deepLinkingMessage.getQueryParam("mobilechatkeyword") ?: ""
                    return BurgerMenuFragment.newInstanceWithChat("genesys-chat", keyword)
                }
                "psms" -> {
                    homeActivity.selectBottomTab(4, false)
                    return FiveDigitsFragment.newInstance()
                }
                "shake" -> {
                    homeActivity.selectBottomTab(0, false)
                    // Only ineligible users see a sheet; eligible users get the tab switch and a
                    // null return with nothing shown.
                    if (!torneRenEligibility.isEligible()) {
                        MelteVelFragment.newInstance().show(homeActivity.supportFragmentManager, null)
                    }
                    return null
                }
                "offers" -> {
                    homeActivity.selectBottomTab(4, false)
                    return OffersFragment.newInstance()
                }
                "iocm" -> {
                    homeActivity.selectBottomTab(4, false)
                    return getIocmFragment(homeActivity, deepLinkingMessage)
                }
                "gifting" -> {
                    homeActivity.selectBottomTab(4, false)
                    return GiftingFragment.newInstance()
                }
                "prosfora-kartoprogramma" -> {
                    homeActivity.selectBottomTab(4, false)
                    return getProsforaFragment(deepLinkingMessage, homeActivity)
                }
                "voice_over_wifi" -> {
                    homeActivity.selectBottomTab(4, false)
                    return BellaToFragment.create()
                }
                "bundleChecker" -> {
                    homeActivity.selectBottomTab(0, false)
                    return DashboardFragment.newUsageInstance(UsageScreenType.OptionOne)
                }
            }
        }

        // Every unmatched link lands on tab 0, whichever of the two screens follows.
        homeActivity.selectBottomTab(0, false)
        // Not a known deep link: open it as a web link if it is a URL, otherwise the dashboard
        if (deepLinkingMessage.uri != null && Patterns.WEB_URL.matcher(deepLinkingMessage.uri.toString()).matches()) {
            return GenericWebViewFragment.newInstance(deepLinkingMessage.uri.toString(), "")
        } else {
            return DashboardFragment.newInstance()
        }
    }

    companion object {
        private const val TAG = "DeepLinkingHelper"

        /**
         * Public tags under which showLiquidDialog adds its sheets, so a fragment manager lookup
         * by tag can find the one on screen.
         */
        const val LIQUID_TAG_RESULT = "LIQUID_TAG_RESULT"
        const val LIQUID_TAG_MODIFICATION = "LIQUID_TAG_MODIFICATION"
        const val TAG_INTRO = "liquid-intro"
    }
}
