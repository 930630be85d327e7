/*
 * Amount left in a bucket balance, with its units as a string.
 */
package billing.usage

import com.google.gson.annotations.SerializedName

data class RemainingValue(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("units") val units: String?
)
