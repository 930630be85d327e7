/*
 * Payment total as a unit string and a numeric value.
 */
package topup.history2

import com.google.gson.annotations.SerializedName

data class TotalAmount(
    @SerializedName("unit") val unit: String,
    @SerializedName("value") val value: Double
)
