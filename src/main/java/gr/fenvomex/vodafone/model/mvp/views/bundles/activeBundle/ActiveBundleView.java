package gr.fenvomex.vodafone.model.mvp.views.bundles.activeBundle;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Interface to define desired methods for the active bundle View
 */

public interface ActiveBundleView extends BaseView {
    /**
     * Single toggle for the loading indicator: true shows it, false hides it.
     */
    void showLoading(boolean isLoading);

    /**
     * Populate active bundle details
     *
     * @param activeBundle BundleModel
     */
    void setActiveBundleDetails(BundleModel activeBundle);

}
