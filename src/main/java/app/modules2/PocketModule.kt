/*
 * Pairs a visibility flag with an order number, both null by default.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class PocketModule (
    @SerializedName("Visible")
    val visible: Boolean? = null,
    @SerializedName("Order")
    val order: Int? = null
)
