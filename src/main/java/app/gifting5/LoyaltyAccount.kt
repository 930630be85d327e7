/*
 * Gson model that wraps an optional loyalty balance and links an item to its quantity.
 */
package app.gifting5

import com.google.gson.annotations.SerializedName

data class LoyaltyAccount(

    @SerializedName("loyaltyBalance")
    var loyaltyBalance: LoyaltyBalance? = null

)
