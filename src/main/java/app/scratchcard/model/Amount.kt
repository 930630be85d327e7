/*
 * Monetary value plus its unit string, serialized under the keys amount and units.
 */
package app.scratchcard.model

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("amount") val amount: Double,
    @SerializedName("units") val units: String,
)
