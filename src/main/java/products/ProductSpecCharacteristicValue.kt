/*
 * Gson model with a "default" flag and a string "value", the same shape as
 * ProductSpecificationCharacteristicValue.
 */
package products

import com.google.gson.annotations.SerializedName

data class ProductSpecCharacteristicValue(
    @SerializedName("default") val default: Boolean,
    @SerializedName("value") val value: String
)
