/*
 * A single name and value string pair that describes a product.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class ProductCharacteristic(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
