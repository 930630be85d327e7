package app.offers.mapper

import app.feed.HomeModule
import app.offers.pre2cart.Pre2CartModel
import offers.OfferViewType
import offers2.OfferSummary
import pega.PegaOfferModel
import pega.SerializableMarker

/**
 * Builds the dashboard's offers card from the top recommended offer, or else from the product
 * selector's summary. No card when the module has no order or there is nothing to show.
 */
class OfferMapper {

    fun createOffer(offer: SerializableMarker?, summary: OfferSummary, order: Int?): HomeModule.ActiveOffersModule? {
        if (order == null) return null
        return when {
            offer is PegaOfferModel ->
                HomeModule.ActiveOffersModule(offer.title, offer.shortDescription, 1 + summary.numberOfOffers, order, OfferViewType.PREPAY)
            offer is Pre2CartModel ->
                HomeModule.ActiveOffersModule("", "", 1 + summary.numberOfOffers, order, OfferViewType.PRE2KART)
            summary.numberOfOffers > 0 ->
                HomeModule.ActiveOffersModule(
                    summary.topOfferTitle.orEmpty(), summary.topOfferSubtitle.orEmpty(),
                    summary.numberOfOffers, order, OfferViewType.PRODUCT_SELECTOR
                )
            else -> null
        }
    }
}
