/*
 * Gson model for one characteristic, which holds only an optional name.
 */
package app.gifting5

import com.google.gson.annotations.SerializedName

data class GiftingCharacteristic(@SerializedName("name") val name: String?)
