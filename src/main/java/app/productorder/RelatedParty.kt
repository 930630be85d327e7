/*
 * Party linked to an order, identified by id, with the subscriber role by default.
 */
package app.productorder

import com.google.gson.annotations.SerializedName

data class RelatedParty(
    @SerializedName("id") val id: String,
    @SerializedName("role") val role: String = "subscriber"
)
