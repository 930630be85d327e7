/*
 * Gson model of one TaxOffices list entry; taxOffice stays null if its key is missing.
 */
package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName

class TaxOfficeItem {
    @SerializedName("taxOffice")
    val taxOffice: String? = null
}
