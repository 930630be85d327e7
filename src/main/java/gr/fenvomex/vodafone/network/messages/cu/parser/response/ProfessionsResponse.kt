package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName as c_2

class ProfessionsResponse {
    @c_2("Success")
    private val isSuccess: Boolean? = null
    @c_2("Timestamp")
    private val timestamp: Long? = null
    /**
     * Null is possible as well as an empty list; check both before iterating.
     */
    @c_2("Professions")
    val professions: List<ProfessionItem>? = null
}
