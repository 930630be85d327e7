/*
 * Gson response model with defaults for every parameter, giving a no-arg constructor; only
 * characteristics is readable outside this class.
 */
package app.gifting3

import app.gifting5.GiftingCharacteristic
import com.google.gson.annotations.SerializedName

data class GiftingDxlResponse(@SerializedName("accountId") private var accountId: String? = null,
                              @SerializedName("characteristics") var characteristics: List<GiftingCharacteristic>? = ArrayList(),
                              @SerializedName("productSpecId") private var productSpecId: String? = null)
