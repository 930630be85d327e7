/*
 * Gson model holding a document's download link under the "download" key.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillItemDocumentsLinksDXL(
    @SerializedName("download")
    var download: BillItemDocumentsLinksDownloadDXL? = null
)
