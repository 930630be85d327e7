package app.psms.model

import com.google.gson.annotations.SerializedName as c_2

data class RelatedParty(
    @c_2("id") val id: String?,
    @c_2("role") val role: String?
)
