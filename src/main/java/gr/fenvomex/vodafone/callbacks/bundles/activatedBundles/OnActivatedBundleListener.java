/*
 * Callback contract that reports a click with its View, position and BundleModel.
 */
package gr.fenvomex.vodafone.callbacks.bundles.activatedBundles;

import android.view.View;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;

public interface OnActivatedBundleListener {
    void onActivatedBundleClicked(View view, int itemPosition, BundleModel item);
}
