/*
 * Gson body for an account-deletion ticket with fixed type, name and priority defaults. The caller
 * supplies the related parties and the channel.
 */
package ticket.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(

    @SerializedName("ticketType")
    val ticketType: String = "AccountDeletionRequest",

    @SerializedName("name")
    val name: String = "DeleteUserAccount",

    @SerializedName("priority")
    val priority: String = "Major",

    @SerializedName("relatedParty")
    val relatedParty: List<RelatedParty>,

    @SerializedName("channel")
    val channel: Channel
)
