/*
 * Gson model for a bill item document: a name, a description and nested links.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillItemDocumentsDXL(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("links")
    var links: BillItemDocumentsLinksDXL? = null
)
