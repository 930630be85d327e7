package app.modules2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike most modules, the response here is a list, and it may be null.
 */
data class BigBangModule(

    @field:c_2("Order")
    val order: Int?,

    @field:c_2("Response")
    val response: List<BigBangModuleResponse>?,

    @field:c_2("Visible")
    val visible: Boolean?
)
