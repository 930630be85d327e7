/*
 * Holds one characteristic whose fields may all be null; the JSON key "@type" maps to type, and
 * the characteristicRelationship array becomes a list.
 */
package com.obredor.network.messages.dxl.pega

import com.google.gson.annotations.SerializedName

data class RecommendationCharacteristics(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("@type")
    val type: String?,
    @SerializedName("characteristicRelationship")
    val characteristicRelatioship: List<CharacteristicRelationship>?
)
