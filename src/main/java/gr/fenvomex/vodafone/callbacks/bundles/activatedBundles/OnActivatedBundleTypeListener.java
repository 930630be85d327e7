/*
 * Callback contract for nested lists that passes the View, parent position, BundleModel and child
 * position.
 */
package gr.fenvomex.vodafone.callbacks.bundles.activatedBundles;

import android.view.View;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;

public interface OnActivatedBundleTypeListener {
    void onActivatedBundleTypeClicked(View view, int parentItemPosition, BundleModel item, int childItemPosition);
}
