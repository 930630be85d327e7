/*
 * Identifies a party in an activation request by its id. Role defaults to "subscriber", and type,
 * base type and contacts are optional with null defaults.
 */
package app.activation

import com.google.gson.annotations.SerializedName

data class ActivateProductRelatedParty(
    @SerializedName("id") private val id: String,
    @SerializedName("role") private val role: String = "subscriber",
    @SerializedName("@type") private val type: String? = null,
    @SerializedName("@baseType") private val baseType: String? = null,
    @SerializedName("contact") private val contact: List<ActivateProductContact>? = null
)
