/*
 * Top-level order body mapped by Gson: the items to act on, the related parties and an optional
 * sales channel.
 */
package app.productorder

import com.google.gson.annotations.SerializedName

data class ProductOrderRequest(
    @SerializedName("productOrderItem") val productOrderItem: List<ProductOrderItem>,
    @SerializedName("relatedParty") val relatedParty: List<RelatedParty>,
    @SerializedName("channel") val channel: ProductOrderRequestChannel?,
)
