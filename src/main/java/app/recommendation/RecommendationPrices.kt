/*
 * Overall recommendation price: a Price tagged by its priceType string.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class RecommendationPrices(
    @SerializedName("price")
    val price: Price,
    @SerializedName("priceType")
    val priceType: String
)
