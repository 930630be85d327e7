/*
 * Gson model for a price's numeric "value", left null when the key is missing.
 */
package products

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("value") val value: Double?
)
