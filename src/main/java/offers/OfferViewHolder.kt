/*
 * Base row holder for the offer list; each subclass fills its own views from a ProductItem when
 * bind is called.
 */
package offers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.settings.TextProvider
import product.price.PriceFormatter
import product.price.ProductItem

abstract class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(offer: ProductItem, priceFormatter: PriceFormatter, textManager: TextProvider)
}
