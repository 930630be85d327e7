package app.scratchcard.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * amount is a Double, so fractional sums carry binary rounding error.
 */
data class Amount(
    @c_2("amount") val amount: Double,
    @c_2("units") val units: String,
)
