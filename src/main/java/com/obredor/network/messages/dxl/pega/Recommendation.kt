/*
 * Keys absent from the JSON stay null, and the singular key "relatedParty" fills the list
 * relatedParties.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class Recommendation (
    @SerializedName("channel")
    val channel: Channel? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("relatedParty")
    val relatedParties: List<RelatedParty>? = null
)
