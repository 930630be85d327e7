/*
 * Gson model of the professions reply; Success and Timestamp are parsed but private, so callers
 * read only the list of ProfessionItem entries, which is null when absent.
 */
package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName

class ProfessionsResponse {
    @SerializedName("Success")
    private val isSuccess: Boolean? = null
    @SerializedName("Timestamp")
    private val timestamp: Long? = null
    @SerializedName("Professions")
    val professions: List<ProfessionItem>? = null
}
