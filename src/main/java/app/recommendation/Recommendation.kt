/*
 * Reference to a recommendation that is sent back on acceptance. Its relatedParties list maps to
 * the singular JSON key relatedParty.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.pega.Channel

data class Recommendation(
    @SerializedName("channel")
    val channel: Channel? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("relatedParty")
    val relatedParties: List<RelatedParty>? = null
)
