/*
 * Gson request body with an account id and a characteristic list; productSpecId defaults to
 * "CUGIFTING" when omitted.
 */
package app.gifting3

import app.gifting5.GiftingCharacteristic
import com.google.gson.annotations.SerializedName

data class GiftingDxlRequest(@SerializedName("accountId") private val accountId: String?,
                             @SerializedName("characteristics") private val characteristics: MutableList<GiftingCharacteristic>?,
                             @SerializedName("productSpecId") private val productSpecId: String? = "CUGIFTING")
