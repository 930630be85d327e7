package gr.fenvomex.vodafone.model.mvp.views.npsBoosters;

import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * The bundles list is set from one by-category response object rather than item by item.
 */
public interface NpsBoostersView extends BaseView {
    /**
     * Displays or not the progress bar.
     *
     * @param loading true to display it; otherwise false.
     */
    void showLoading(boolean loading);

    /**
     * Sets up NPS Booster bundles list.
     *
     * @param bundlesResponse NPS Booster bundles response.
     */
    void setUpNpsBoosterBundlesList(BundlesByCategoryResponse bundlesResponse);
}
