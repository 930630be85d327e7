/*
 * Callback contract that reports a click with its View, position and BundleCategory.
 */
package gr.fenvomex.vodafone.callbacks.bundles.categories;

import android.view.View;

import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategory;

public interface OnBundleCategoryListener {
    void onBundleCategoryItemClicked(View view, int itemPosition, BundleCategory item);
}
