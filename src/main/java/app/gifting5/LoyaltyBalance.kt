/*
 * Gson model that wraps an optional Quantity, which is null when the key is missing.
 */
package app.gifting5

import com.google.gson.annotations.SerializedName

data class LoyaltyBalance(

    @SerializedName("quantity")
    var quantity: Quantity? = null
)
