/*
 * Carries a bundle category, three optional views and an optional deep-link model as one value.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.models

import android.view.View
import com.obredor.data.model.bundles.BundleCategory

data class BundleClickedModel(
    val bundleCategory: BundleCategory,
    val textView: View?,
    val itemView: View?,
    val iconView: View?,
    val deepLinkBundlesModel: DeepLinkBundlesModel?)
