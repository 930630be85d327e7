package topup.history2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are required; value is a Double, so amounts are not exact decimals.
 */
data class TotalAmount(
    @c_2("unit") val unit: String,
    @c_2("value") val value: Double
)
