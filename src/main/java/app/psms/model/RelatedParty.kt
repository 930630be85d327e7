package app.psms.model

import sg.c_2

data class RelatedParty(
    @c_2("id") val id: String?,
    @c_2("role") val role: String?
)
