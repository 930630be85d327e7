/*
 * Carries a clicked bundle category, the optional views tied to the click and optional deep-link
 * data.
 */
package app.bundle

import android.view.View
import app.bundle3.BundleCategory

data class BundleClickedModel(
    val bundleCategory: BundleCategory,
    val textView: View?, val itemView: View?, val iconView: View?,
    val deepLinkBundlesModel: DeepLinkBundlesModel?
)
