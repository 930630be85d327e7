/*
 * Holds a banner section with its order, its visibility and a list of banner entries under
 * Response.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class SmartBannerModule(
    @SerializedName("Order")
    val order: Int?,
    @SerializedName("Response")
    val response: List<SmartBannerModuleResponse>?,
    @SerializedName("Visible")
    val visible: Boolean?
)
