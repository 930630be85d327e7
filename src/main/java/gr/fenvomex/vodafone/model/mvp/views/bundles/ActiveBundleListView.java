package gr.fenvomex.vodafone.model.mvp.views.bundles;

import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Interface to define desired methods for the active bundle list View
 */

public interface ActiveBundleListView extends BaseView {
    /**
     * Single toggle for the loading indicator: true shows it, false hides it.
     */
    void showLoading(boolean isLoading);

    /**
     * Setting Active Bundles List to Adapter
     *
     * @param activatedBundlesResponse ActivatedBundlesResponse
     */
    void setActiveBundleList(ActivatedBundlesResponse activatedBundlesResponse);
}
