/*
 * Turns a deep-link message into a bottom-tab selection on the home activity plus the fragment the
 * caller should show. The main method switches on the message path, selects the matching tab, and
 * either builds a fragment directly or hands off to a helper that reads query parameters. Those
 * helpers may select the tab again with a different flag, or open a dialog fragment themselves and
 * return null. A null result means there is nothing for the caller to show, whether because the
 * input was unusable or because a dialog was already opened.
 */
package gr.fenvomex.vodafone.common.utils.deepLinking;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.model.events.deepLinking.DeepLinkingMessage;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.models.DeepLinkBundlesModel;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment;
import belrelin.BelreLinFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment;
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusFragment;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment;

public class DeepLinkingHelper {

    /**
     * Private constructor: the class only holds static methods.
     */
    private DeepLinkingHelper(){}

    /**
     * Returns null when the message or activity is null or the activity is finishing, and then
     * selects no tab. Paths are matched exactly and case-sensitively. Any unknown path falls back
     * to the dashboard on tab 0.
     */
    public static Fragment getFragmentForDeepLinkMessage(HomeActivity activity, DeepLinkingMessage message){

        if (message == null
                || activity == null
                || activity.isFinishing()) {
            return null;
        }

        Log.i("DeepLinkingHelper","Deep Linking -> getFragmentForDeepLinkMessage -> " + message.toString());

        Fragment fragment;

        // Each case selects its tab before building the fragment, so helpers that pass a different
        // flag to selectTab run their call after this one.
        switch (message.getPath()){
            case "dashboard":
                activity.selectTab(0, false);
                fragment = DashboardFragment.newInstance();
                break;

            case "smartPocket":
                activity.selectTab(0, false);
                fragment = DashboardFragment.newInstanceWithSmartPocket();
                break;

            case "bundleChecker":
                activity.selectTab(0, false);
                fragment = DashboardFragment.newInstanceBundleChecker(0, 0);
                break;

            case "bundles":
                activity.selectTab(1, false);
                fragment = getBundlesByCategoryFragment(activity, message);
                break;

            case "quataTor":
                activity.selectTab(1, false);
                fragment = getActivatedBundlesFragment(activity, message);
                break;

            case "topup":
                activity.selectTab(2, false);
                fragment = getTopUpFragment(activity, message);
                break;

            case "belrelin":
                activity.selectTab(3, false);
                fragment = getBelreLinOffersByCategoryFragment(activity, message);
                break;

            case "gifting":
                activity.selectTab(4, false);
                fragment = GiftingFragment.newInstance();
                break;

            case "userbonus":
                activity.selectTab(4, false);
                fragment = UserBonusFragment.newInstance();
                break;

            case "galtarex":
                activity.selectTab(4, false);
                fragment = GaltaRexFragment.newInstance();
                break;

            case "offers":
                activity.selectTab(4, false);
                fragment = SelsaFenFragment.newInstance();
                break;

            case "iocm":
                activity.selectTab(4, false);
                fragment = getIOCMOffersFragment(activity, message);
                break;

            case "voice_over_wifi":
                activity.selectTab(4, false);
                fragment = BellaToFragment.Companion.newInstance();
                break;

            case "psms":
                activity.selectTab(4, false);
                fragment = FiveDigitsFragment.Companion.newInstance();
                break;

            case "burgermenu":
                activity.selectTab(4, false);
                fragment = BurgerMenuFragment.Companion.newInstance();
                break;

            case "prosfora-kartoprogramma":
                activity.selectTab(4, false);
                fragment = getPre2CartFragment(message, activity);
                break;

            // No tab is selected here; getPegaOfferFragment picks tab 4 only when it returns a
            // fragment.
            case "welcomeOffers":
                fragment = getPegaOfferFragment(message, activity);
                break;

            default:
                activity.selectTab(0, false);
                fragment = DashboardFragment.newInstance();
        }

        return fragment;
    }

    /**
     * With no paymentMethod, or an unrecognised one, it returns the top-up screen. The three known
     * methods open a dialog and return null. Example: paymentMethod=scratchCard selects tab 2 with
     * true, shows the scratch card dialog, and the caller gets null.
     */
    private static BaseFragment getTopUpFragment(HomeActivity activity, DeepLinkingMessage message) {
        if (message == null) {
            return null;
        }

        String paymentMethod = message.getQueryParameter("paymentMethod");

        BaseFragment fragment = null;

        if (StringUtils.INSTANCE.isEmptyOrNull(paymentMethod)) {
            activity.selectTab(2, true);
            fragment = TopUpFragment.Companion.newInstance();
        } else {
            switch (paymentMethod) {
                case "calreTra":
                    // Unlike the other two methods, this one does not reselect tab 2; the caller's
                    // selectTab(2, false) stands.
                    TopUpCalreTraFragment.Companion.newInstance().show(activity.getSupportFragmentManager(), null);
                    break;
                case "scratchCard":
                    activity.selectTab(2, true);
                    ScratchCardFragment.Companion.newInstance(true).show(activity.getSupportFragmentManager(), null);
                    break;
                case "onlineTopUp":
                    activity.selectTab(2, true);
                    TopUpAmountFragment.Companion.newInstance(false, true, null).show(activity.getSupportFragmentManager(), null);
                    break;
                default:
                    // An unknown method builds the same screen as an empty one but does not
                    // reselect the tab with true.
                    fragment = TopUpFragment.Companion.newInstance();
                    break;
            }
        }

        return fragment;
    }

    /**
     * A "key" parameter selects a category and "code" an optional product. The product is passed
     * as is, even when null.
     */
    private static BaseFragment getBundlesByCategoryFragment(HomeActivity activity, DeepLinkingMessage message) {
        if (message == null) {
            return null;
        }

        String categoryId = message.getQueryParameter("key");
        String productId = message.getQueryParameter("code");
        BaseFragment fragment;
        if (StringUtils.INSTANCE.isEmptyOrNull(categoryId)) {
            // Without a category the tab is reselected with true and an empty model opens the
            // general bundles list.
            activity.selectTab(1, false);
            fragment = BundlesFragment.Companion.newInstance(false, new DeepLinkBundlesModel());
        } else {
            fragment = BundlesFragment.Companion.newInstance(false, new DeepLinkBundlesModel(true, categoryId, productId));
        }

        return fragment;
    }

    private static BaseFragment getActivatedBundlesFragment(HomeActivity activity, DeepLinkingMessage message) {
        if (message == null) {
            return null;
        }

        activity.selectTab(1, false);
        // The first argument is true here and false for the category path; it is the only
        // difference from an empty bundles deep link.
        return BundlesFragment.Companion.newInstance(true, new DeepLinkBundlesModel());
    }

    /**
     * Reads "category" and the optional "section". Without a category it reselects tab 3 with true
     * and opens the default screen.
     */
    private static Fragment getBelreLinOffersByCategoryFragment(HomeActivity activity, DeepLinkingMessage message) {

        if (message == null) {
            return null;
        }

        String categoryId = message.getQueryParameter("category");
        String subcategoryId = message.getQueryParameter("section");
        Fragment fragment;
        if (StringUtils.INSTANCE.isEmptyOrNull(categoryId)) {
            activity.selectTab(3, true);
            fragment = BelreLinFragment.Companion.newInstance();
        } else {
            fragment = BelreLinFragment.Companion.newInstanceWithCategory(categoryId, subcategoryId, true);
        }

        return fragment;
    }

    /**
     * Without a campaignId it reselects tab 4 with true and opens the list. With one it opens that
     * campaign.
     */
    private static Fragment getIOCMOffersFragment(HomeActivity activity, DeepLinkingMessage message) {

        if (message == null) {
            return null;
        }

        String campaignId = message.getQueryParameter("campaignId");
        Fragment fragment;
        if (StringUtils.INSTANCE.isEmptyOrNull(campaignId)) {
            activity.selectTab(4, true);
            fragment = IOCMListFragment.newInstanceWithDeepLink(true);
        } else {
            fragment = IOCMListFragment.newInstanceWithCampaign(campaignId, true);
        }

        return fragment;
    }

    /**
     * With no campaignId, the text constant "pega_pre2kart_enabled" decides, defaulting to
     * "false". Any case of "true" opens the offers root. Anything else opens Pre2CartFragment with
     * the empty or null campaignId.
     */
    private static BaseFragment getPre2CartFragment(DeepLinkingMessage message, HomeActivity activity) {

        if (message == null) {
            return null;
        }

        String campaignId = message.getQueryParameter("campaignId");
        BaseFragment fragment;
        if (StringUtils.INSTANCE.isEmptyOrNull(campaignId)) {
            if("true".equalsIgnoreCase(activity.textConstantsManagerCU.getText("pega_pre2kart_enabled", "false"))) {
                fragment = SelsaFenFragment.newInstance();
            } else {
                fragment = Pre2CartFragment.Companion.newInstance(campaignId);
            }
        } else {
            fragment = Pre2CartFragment.Companion.newInstance(campaignId);
        }

        return fragment;
    }

    /**
     * With an id, the offer dialog is shown straight away and null is returned, so the caller adds
     * no fragment. Without one, the offers root is returned on tab 4.
     */
    private static BaseFragment getPegaOfferFragment(DeepLinkingMessage message, HomeActivity activity) {

        if (message == null) {
            return null;
        }

        String id = message.getQueryParameter("id");
        BaseFragment fragment;
        if (StringUtils.INSTANCE.isEmptyOrNull(id)) {
            fragment = SelsaFenFragment.newInstance();
            activity.selectTab(4, false);
        } else {
            PegaOfferDialogFragment.Companion.newInstance(id).show(activity.getSupportFragmentManager(), null);
            fragment = null;
        }

        return fragment;
    }
}
