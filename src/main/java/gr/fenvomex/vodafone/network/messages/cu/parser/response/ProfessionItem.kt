/*
 * Gson model of one Professions list entry; profession stays null if its key is missing.
 */
package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName

class ProfessionItem {
    @SerializedName("profession")
    val profession: String? = null
}
