/*
 * Pairs one concrete product with the offering it belongs to.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class RecommendationItem(
    @SerializedName("product")
    val product: Product,
    @SerializedName("productOffering")
    val productOffering: ProductOffering
)
