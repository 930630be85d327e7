/*
 * Wraps a list of BigBang responses together with an order and a visibility flag, all read by Gson
 * from JSON.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class BigBangModule(

    @field:SerializedName("Order")
    val order: Int?,

    @field:SerializedName("Response")
    val response: List<BigBangModuleResponse>?,

    @field:SerializedName("Visible")
    val visible: Boolean?
)
