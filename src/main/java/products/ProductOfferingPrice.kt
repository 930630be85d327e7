/*
 * Gson model pairing an optional Price with its "priceType" string.
 */
package products

import com.google.gson.annotations.SerializedName

data class ProductOfferingPrice(
    @SerializedName("price") val price: Price?,
    @SerializedName("priceType") val priceType: String?
)
