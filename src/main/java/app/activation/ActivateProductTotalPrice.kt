/*
 * Pairs a price with its recurring charge period, forming one entry of an item's total price.
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductTotalPrice(
    @SerializedName("recurringChargePeriod") val recurringChargePeriod: String,
    @SerializedName("price") val price: ActivateProductPrice
)
