/*
 * Adapts several offer and catalog types into one display item with title, description, price and
 * new flag, keeping the source object in offer.
 */
package product.price

import app.bundle3.Bundle
import app.campaigns.CampaignItem
import app.offers.pre2cart.Pre2CartModel
import pega.PegaOfferModel
import java.math.BigDecimal

class ProductItem(val title: String, val description: String, val price: BigDecimal, val isNew: Boolean, val offer: Any) {
  companion object Factory {

    fun fromBoxOffer(iocm: CampaignItem) = ProductItem(iocm.title, iocm.boxShortText, BigDecimal(0), false, iocm)
    /**
     * Returns a one-element list whose title is the given id, with an empty description and a
     * price of one.
     */
    fun fromRecommendationId(recommendationId: String) = listOf(ProductItem(recommendationId, "", BigDecimal(1), false, "QualeVo_Item"))
    fun fromCatalogItem(model: Pre2CartModel) = ProductItem(model.offer.offerName ?: "", model.offer.offerName ?: "", model.offer.pricePerMonth, false, model)
    fun fromDetailModel(model: PegaOfferModel) = ProductItem(model.title, model.shortDescription, BigDecimal.ZERO, false, model)

    /**
     * A missing name or subtitle becomes a dash, and a missing initial price becomes zero.
     */
    fun fromProduct(product: Bundle): ProductItem {
      return ProductItem(product.name
          ?: "-", product.subtitle
          ?: "-", BigDecimal(product.price?.initialPrice ?: 0.0), false, product)
    }
  }
}
