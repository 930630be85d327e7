package gr.fenvomex.vodafone.network.messages.cu.parser.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * The taxOffice value is null when unset, so callers must handle null.
 */
class TaxOfficeItem {
    @c_2("taxOffice")
    val taxOffice: String? = null
}
