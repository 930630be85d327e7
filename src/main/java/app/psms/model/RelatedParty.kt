/*
 * Gson-mapped party reference pairing an optional id with a role.
 */
package app.psms.model

import com.google.gson.annotations.SerializedName

data class RelatedParty(
    @SerializedName("id") val id: String?,
    @SerializedName("role") val role: String?
)
