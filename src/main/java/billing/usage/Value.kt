/*
 * Counter amount with its units; same shape as RemainingValue.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("units") val units: String?
)
