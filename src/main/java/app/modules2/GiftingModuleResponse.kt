/*
 * Maps the JSON key Name to friendName for one gifting entry.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class GiftingModuleResponse(
    @SerializedName("Name")
    val friendName: String?
)
