/*
 * One line of a product order: an action on an offering, a quantity defaulting to one and optional
 * product details.
 */
package app.productorder

import com.google.gson.annotations.SerializedName
import products.ProductOffering

data class ProductOrderItem(
    @SerializedName("action") val action: String,
    @SerializedName("productOffering") val productOffering: ProductOffering,
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("product") val product: Product? = null
)
