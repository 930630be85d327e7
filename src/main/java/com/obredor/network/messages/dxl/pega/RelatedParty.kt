/*
 * Gson model of a related party: a role string and an id string.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class RelatedParty(

    @SerializedName(value = "role")
    val role: String,

    @SerializedName(value = "id")
    val id: String
)
