/*
 * Gson model for one gifting status item. Every field is nullable and defaults to null. accountId
 * and productSpecId are private, so only this class can read them.
 */
package app.gifting5

import com.google.gson.annotations.SerializedName

data class GiftingStatusDXLResponseItem(
    @SerializedName("accountId")
    private var accountId: String? = null,

    @SerializedName("characteristics")
    var characteristics: List< GiftingCharacteristic>? = null,

    @SerializedName("loyaltyAccount")
    var loyaltyAccount: LoyaltyAccount? = null,

    @SerializedName("productSpecId")
    private var productSpecId: String? = null

)
