/*
 * Maps an OfferViewType value to a row layout and to the holder class that reads it. The two
 * functions must stay in step, since the adapter inflates with the first and wraps the view with
 * the second. Unknown values fall to the generic layout and holder in both: 5 gives the QualeVo
 * pair, 9 the generic pair. Only the PRE2KART holder gets the scope and expiry callback.
 */
package offers

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import gr.fenvomex.vodafone.R

class OfferViewHolderFactory {
    companion object {
        fun getLayoutResource(type: Int): Int {
            return when (type) {
                OfferViewType.PRE2KART.value -> R.layout.item_offer_pre2kart
                OfferViewType.QUALEVO.value -> R.layout.item_offer_list_qualevo
                OfferViewType.PREPAY.value -> R.layout.item_offer_prepay
                OfferViewType.PRODUCT_SELECTOR.value -> R.layout.item_offer_product_selector
                else -> R.layout.item_offer_generic
            }
        }

        fun createViewHolder(viewType: Int, view: View, lifecycle: LifecycleCoroutineScope, offerExpired: () -> Unit): OfferViewHolder {
            return when (viewType) {
                OfferViewType.PRE2KART.value ->
                    Pre2KartOfferViewHolder(
                        view,
                        lifecycle,
                        offerExpired)
                OfferViewType.QUALEVO.value ->
                    QualeVoOfferViewHolder(view)
                OfferViewType.PREPAY.value ->
                    PrepayOfferViewHolder(view)
                OfferViewType.PRODUCT_SELECTOR.value ->
                    ProductSelectorOfferViewHolder(view)
                else ->
                    GenericOfferViewHolder(view)
            }
        }
    }
}
