/*
 * Same visibility/order/response wrapper, holding a list of gifting entries; Gson matches fields
 * by key.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class GiftingModule(
    @SerializedName("Visible")
    val visible: Boolean?,

    @SerializedName("Order")
    val order: Int?,

    @SerializedName("Response")
    val response: List<GiftingModuleResponse>?
)
