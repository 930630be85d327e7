/*
 * Order, visibility and a nested active-offers response, each filled by Gson from its JSON key.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class ActiveOffersModule(
    @field:SerializedName("Order")
    val order: Int?,

    @field:SerializedName("Response")
    val response: ActiveOffersModuleResponse?,

    @field:SerializedName("Visible")
    val visible: Boolean?
)
