/*
 * Loose characteristic of a recommendation, with a name, a value, a type read from the JSON @type
 * key and links to related characteristics. All fields are nullable.
 */
package app.recommendation

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.pega.CharacteristicRelationship

data class RecommendationCharacteristics(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("@type")
    val type: String?,
    @SerializedName("characteristicRelationship")
    val characteristicRelationship: List<CharacteristicRelationship>?
)
