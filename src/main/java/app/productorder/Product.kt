/*
 * Gson-mapped product holding the list of characteristics for an order item.
 */
package app.productorder

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("productCharacteristic") val productCharacteristic: List<ProductCharacteristic>
)
