package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * The profession value is null when unset, so callers must handle null.
 */
class ProfessionItem {
    @c_2("profession")
    val profession: String? = null
}
