/*
 * Shows a Bundle offer row. The social, video and active markers are shown or removed from Boolean
 * flags, and the name and subtitle fill the texts. An optional teaser is converted from HTML with
 * a crystal icon placeholder, and the price view gets the initial price and crystals. When the
 * offer is not a Bundle, or there is no context, the markers go GONE and the texts are emptied.
 */
package offers

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.bundle3.Bundle
import app.settings.TextProvider
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView
import product.price.PriceFormatter
import product.price.ProductItem
import formatting.CrystalTextFormatter
import util.HtmlHelper

class ProductSelectorOfferViewHolder(view: View) : OfferViewHolder(view) {
    private val socialImagesLayout: LinearLayout = view.findViewById(R.id.socialImagesLinearLayout)
    private val videoImagesLayout: LinearLayout = view.findViewById(R.id.videoImagesLinearLayout)
    private val activeImageView: AppCompatImageView = view.findViewById(R.id.itemBundleDetailsActiveImageView)
    private val titleView: AppCompatTextView = view.findViewById(R.id.itemBundleDetailsTitleTextView)
    private val priceView: BundlesPriceView = view.findViewById(R.id.itemBundleDetailsPriceView)
    private val descriptionView: AppCompatTextView = view.findViewById(R.id.itemBundleDetailsDescriptionTextView)
    private val specialView: AppCompatTextView = view.findViewById(R.id.itemBundleDetailsSpecialTextView)

    override fun bind(offer: ProductItem, priceFormatter: PriceFormatter, textManager: TextProvider) {
        val context = titleView.context
        val bundle = offer.offer as? Bundle

        when {
            context != null && bundle != null  -> {
                // GONE rather than INVISIBLE, so hidden markers free their space in the layout.
                socialImagesLayout.visibility = when (bundle.data.showSocial) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                videoImagesLayout.visibility = when (bundle.data.showVideo) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                activeImageView.visibility = when (bundle.isActive) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                titleView.text = bundle.name
                // A null subtitle becomes an empty string, so a recycled row does not keep the
                // previous bundle's text.
                descriptionView.text = bundle.subtitle ?: ""

                // The teaser is first turned into display text by HtmlHelper, then given to
                // replaceWithIcon with the __CRYSTALS__ marker and the ic_crystal_13 drawable.
                // With no teaser the view is emptied.
                bundle.teaser?.let {
                    specialView.text = CrystalTextFormatter.replaceWithIcon(R.drawable.ic_crystal_13,
                            "__CRYSTALS__",
                            HtmlHelper.toDisplayText(it),
                            specialView.context)
                } ?: run {
                    specialView.text = ""
                }

                // Both arguments are null when the bundle has no price.
                priceView.setPrice(bundle.price?.initialPrice, bundle.price?.crystals)
            }
            else -> {
                socialImagesLayout.visibility = View.GONE
                videoImagesLayout.visibility = View.GONE
                activeImageView.visibility = View.GONE
                titleView.text = ""
                descriptionView.text = ""
                specialView.text = ""
            }
        }
    }
}
