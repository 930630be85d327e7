package gr.fenvomex.vodafone.model.mvp.views.bundles;

import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesResponse;
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsResponse;
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategoriesResponse;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

/**
 * Interface to define desired methods for the bundles View
 */

public interface BundlesView extends BaseView {
    /**
     * Single toggle for the loading indicator: true shows it, false hides it.
     */
    void showLoading(boolean isLoading);

    /**
     * Setting Bundle Categories and Active Bundles to Adapter
     *
     * @param bundleCategoriesResponse BundleCategoriesResponse
     * @param activatedBundlesResponse ActivatedBundlesResponse
     * @param balanceAndCrystals       BalanceAndCrystalsResponse
     */
    void setBundlePagerAdapter(BundleCategoriesResponse bundleCategoriesResponse, ActivatedBundlesResponse activatedBundlesResponse, BalanceAndCrystalsResponse balanceAndCrystals);

    /**
     * Supplies the text resources this screen looks up by id.
     */
    void setTextConstantsById(List<Resources> resources);

    /**
     * Takes the time of the last bundles update as a long value.
     */
    void setLastUpdateTimestamp(long bundlesUpdateTimestamp);

}
