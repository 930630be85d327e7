/*
 * Gson model of a download link's href and method, both optional strings.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillItemDocumentsLinksDownloadDXL(
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("method")
    var method: String? = null
)
