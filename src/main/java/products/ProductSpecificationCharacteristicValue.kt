/*
 * Gson model for one characteristic value, with a flag marking whether it is the default.
 */
package products

import com.google.gson.annotations.SerializedName

data class ProductSpecificationCharacteristicValue(
    @SerializedName("default") val default: Boolean,
    @SerializedName("value") val value: String
)
