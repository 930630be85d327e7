/*
 * Shows an offer row backed by a PegaOfferModel. The title and button text come straight from the
 * model, and the image is loaded with Picasso. Rows whose offer is not that model, or that have no
 * context, get empty texts and a hidden image.
 */
package offers

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.settings.TextProvider
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import gr.fenvomex.vodafone.R
import product.price.PriceFormatter
import product.price.ProductItem
import pega.PegaOfferModel

class PrepayOfferViewHolder(view: View) : OfferViewHolder(view) {
    private val titleView: AppCompatTextView = view.findViewById(butterknife.R.id.title)
    private val ctaView: AppCompatTextView = view.findViewById(R.id.cta)
    private val imageView: AppCompatImageView = view.findViewById(R.id.offerImage)
    private val imageCard: CardView = view.findViewById(R.id.imageCard)

    override fun bind(offer: ProductItem, priceFormatter: PriceFormatter, textManager: TextProvider) {
        val context = titleView.context
        // as? yields null for any other offer type, which routes the row to the clearing branch.
        val pegaOffer = offer.offer as? PegaOfferModel

        when {
            context != null && pegaOffer != null -> {
                titleView.text = pegaOffer.shortDescription
                ctaView.text = pegaOffer.buttonText

                // The load is asynchronous, so the card and image only change visibility when the
                // callback runs. On success both show; on error both go INVISIBLE and keep their
                // layout space.
                Picasso.get()
                        .load(pegaOffer.imageUrl)
                        .into(imageView, object : Callback {
                            override fun onError(e: Exception?) {
                                imageCard.visibility = View.INVISIBLE
                                imageView.visibility = View.INVISIBLE
                            }

                            override fun onSuccess() {
                                imageCard.visibility = View.VISIBLE
                                imageView.visibility = View.VISIBLE
                            }
                        })
            }
            else -> {
                titleView.text = ""
                ctaView.text = ""
                imageCard.visibility = View.INVISIBLE
                imageView.visibility = View.INVISIBLE
            }
        }
    }
}
