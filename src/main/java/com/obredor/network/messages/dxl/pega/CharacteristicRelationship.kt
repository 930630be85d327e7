/*
 * Holds a required id and relationship type, each under its same-named JSON key.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class CharacteristicRelationship(
    @SerializedName("id")
    val id: String,
    @SerializedName("relationshipType")
    val relationshipType: String,
)
