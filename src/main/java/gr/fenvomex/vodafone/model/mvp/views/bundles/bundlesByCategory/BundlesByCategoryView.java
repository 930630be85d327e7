package gr.fenvomex.vodafone.model.mvp.views.bundles.bundlesByCategory;

import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Interface to define desired methods for the bundles by category View
 */

public interface BundlesByCategoryView extends BaseView {
    /**
     * Single toggle for the loading indicator: true shows it, false hides it, before and after
     * fetching.
     */
    void showLoading(boolean isLoading);

    /**
     * Setting Bundles by category to Adapter
     *
     * @param bundlesByCategoryResponse BundlesByCategoryResponse response
     */
    void setUpBundlesByCategoryList(BundlesByCategoryResponse bundlesByCategoryResponse);
}
