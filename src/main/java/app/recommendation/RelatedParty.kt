/*
 * Role and id of a party; create uses role subscriber with the msisdn.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName

data class RelatedParty(
    @SerializedName("role")
    val role: String,
    @SerializedName("id")
    val id: String
)
