package app.activation

import com.google.gson.annotations.SerializedName

/**
 * Pairs a recurringChargePeriod string with its nested price object.
 */
data class ActivateProductTotalPrice(
    @SerializedName("recurringChargePeriod") private val recurringChargePeriod: String,
    @SerializedName("price") private val price: ActivateProductPrice
)
