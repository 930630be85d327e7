package offers

import android.view.View
import android.widget.TextView
import app.settings.TextProvider
import gr.fenvomex.vodafone.R
import product.price.PriceFormatter
import product.price.ProductItem

class QualeVoOfferViewHolder(view: View) : OfferViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.qualevoOfferListTitle)
    private val subtitleView: TextView = view.findViewById(R.id.qualevoOfferListSubtitle)

    /**
     * Only fixed text-provider keys are used here, and the offer, price and formatter are ignored,
     * so every QualeVo row shows the same text.
     */
    override fun bind(offer: ProductItem, priceFormatter: PriceFormatter, textManager: TextProvider) {
        titleView.text = textManager.getText(
            "cu_hybrid_qualevo_offerlisting_title")
        subtitleView.text = textManager.getText(
            "cu_hybrid_qualevo_offerlisting_subtitle")
    }
}
