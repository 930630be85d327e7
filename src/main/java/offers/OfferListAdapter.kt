/*
 * Feeds a list of ProductItem rows to a RecyclerView, choosing a row type from the class of each
 * item's offer field. OfferViewHolderFactory then picks the matching layout and holder. The
 * adapter is the click listener of every row it inflates. On a click it maps the view back to its
 * position through the RecyclerView stored on attach, and hands the item to the registered
 * OnOfferClickListener. The formatter and text provider go to every bind, while the scope and
 * expiry callback only reach the factory.
 */
package offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.bundle3.Bundle
import app.offers.pre2cart.Pre2CartModel
import app.settings.TextProvider
import pega.PegaOfferModel
import product.price.PriceFormatter
import product.price.ProductItem

class OfferListAdapter(private val priceFormatter: PriceFormatter,
                       private val textManager: TextProvider,
                       private val lifecycle: LifecycleCoroutineScope,
                       mOffers: List<ProductItem>,
                       private val offerExpired: () -> Unit) :
        RecyclerView.Adapter<OfferViewHolder>(), View.OnClickListener {

    companion object

    private var offers = mOffers
    private var recyclerView: RecyclerView? = null
    private var clickListener: OnOfferClickListener? = null

    /**
     * Branch order decides overlaps: a Pre2CartModel is reported as PRE2KART before the other
     * checks run. Anything unmatched, including a null offer, becomes GENERIC.
     */
    override fun getItemViewType(position: Int): Int {
        val item = offers[position]

        val offer = item.offer

        // The string branch matches with equals, so a row is QualeVo only when offer is exactly
        // this string. The other branches match by type.
        return when (offer) {
            is Pre2CartModel -> OfferViewType.PRE2KART.value
            "QualeVo_Item" -> OfferViewType.QUALEVO.value
            is PegaOfferModel -> OfferViewType.PREPAY.value
            is Bundle -> OfferViewType.PRODUCT_SELECTOR.value
            else -> OfferViewType.GENERIC.value
        }
    }

    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Clicks are dropped until onAttachedToRecyclerView has run, or while no listener is set.
     */
    override fun onClick(v: View) {
        recyclerView?.let {
            val itemPosition = it.getChildAdapterPosition(v)
            val item = offers[itemPosition]
            clickListener?.onOfferClick(item)
        }
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val item = offers[position]
        holder.bind(item, priceFormatter, textManager)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val layoutId = OfferViewHolderFactory.getLayoutResource(viewType)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        view.setOnClickListener(this)
        return OfferViewHolderFactory.createViewHolder(viewType, view, lifecycle, offerExpired)
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    interface OnOfferClickListener {
        fun onOfferClick(offer: ProductItem)
    }

    fun setOnOfferClickListener(listener: OnOfferClickListener?) {
        clickListener = listener
    }
}
