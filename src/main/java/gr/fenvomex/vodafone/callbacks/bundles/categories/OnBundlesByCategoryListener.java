/*
 * Callback contract that reports a click with its View, position, subcategory name and
 * BundleModel.
 */
package gr.fenvomex.vodafone.callbacks.bundles.categories;

import android.view.View;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;

public interface OnBundlesByCategoryListener {
    void onBundlesByCategoryClicked(View view, int itemPosition, String nameOfClickedSubCategory, BundleModel item);
}
