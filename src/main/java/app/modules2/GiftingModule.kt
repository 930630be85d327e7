package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * The response is a list of entries, and each entry holds only a name.
 */
data class GiftingModule(
    @c_2("Visible")
    val visible: Boolean?,

    @c_2("Order")
    val order: Int?,

    @c_2("Response")
    val response: List<GiftingModuleResponse>?
)
