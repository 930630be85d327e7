/*
 * Gson model of the tax offices reply; Success and Timestamp are parsed but private, so callers
 * read only the list of TaxOfficeItem entries, which is null when absent.
 */
package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName

class TaxOfficesResponse {
    @SerializedName("Success")
    private val isSuccess: Boolean? = null
    @SerializedName("Timestamp")
    private val timestamp: Long? = null
    @SerializedName("TaxOffices")
    val taxOffices: List<TaxOfficeItem>? = null
}
