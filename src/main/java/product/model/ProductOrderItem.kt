/*
 * Gson-mapped order item that holds a mutable product order id.
 */
package product.model

import com.google.gson.annotations.SerializedName

data class ProductOrderItem(
    @SerializedName("productOrderId")
    var productOrderId: String? = null,
)
