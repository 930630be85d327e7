/*
 * Fills a generic offer row from a ProductItem. Title and description are always set, the price
 * and euro sign only when the price is non-zero, and the background, new tag and guide are chosen
 * by isNew. Views are found once in the constructor and reused on every bind.
 */
package offers

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.TextProvider
import gr.fenvomex.vodafone.R
import java.math.BigDecimal
import product.price.PriceFormatter
import product.price.ProductItem

class GenericOfferViewHolder(view: View) : OfferViewHolder(view) {
    private val container: ConstraintLayout = view.findViewById(R.id.offerLayout)
    private val titleView: TextView = view.findViewById(butterknife.R.id.title)
    private val descriptionView: TextView = view.findViewById(R.id.description)
    private val priceView: TextView = view.findViewById(R.id.price)
    private val euroSignView: TextView = view.findViewById(R.id.euroSign)
    private val newTagView: TextView = view.findViewById(R.id.newTag)
    private val guideView: View = view.findViewById(R.id.guide)

    override fun bind(offer: ProductItem, priceFormatter: PriceFormatter, textManager: TextProvider) {
        titleView.text = offer.title
        descriptionView.text = offer.description

        // compareTo ignores scale, so 0.00 counts as zero here, while BigDecimal.equals would
        // treat 0.00 and 0 as different.
        if (offer.price.compareTo(BigDecimal.ZERO) == 0) {
            euroSignView.visibility = View.GONE
            priceView.visibility = View.GONE
        } else {
            priceView.text = priceFormatter.format(offer.price)
            euroSignView.visibility = View.VISIBLE
            priceView.visibility = View.VISIBLE
        }

        // Both branches set every view they touch, because a recycled holder keeps whatever the
        // previous row left. For new offers the guide goes INVISIBLE rather than GONE, so it keeps
        // its layout space.
        if (offer.isNew) {
            container.background = container.context.getDrawable(R.drawable.bg_generic_offer_new)
            newTagView.visibility = View.VISIBLE
            guideView.visibility = View.INVISIBLE
        } else {
            container.background = container.context.getDrawable(R.drawable.bg_generic_offer_not_new)
            newTagView.visibility = View.GONE
            guideView.visibility = View.GONE
        }
    }
}
