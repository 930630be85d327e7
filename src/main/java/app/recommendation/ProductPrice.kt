/*
 * Named price entry of a product, pairing a Price with its priceType label.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class ProductPrice(
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("priceType")
    val priceType: String
)
