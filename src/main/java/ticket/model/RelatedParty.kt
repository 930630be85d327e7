/*
 * Gson ticket party identified by id, with role defaulting to "subscriber".
 */
package ticket.model

import com.google.gson.annotations.SerializedName

data class RelatedParty(

    @SerializedName("id")
    val id: String,

    @SerializedName("role")
    val role: String = "subscriber"
)
