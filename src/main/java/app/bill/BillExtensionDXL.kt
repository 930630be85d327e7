/*
 * Wraps the Greek bill extension found under the JSON key "gr".
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillExtensionDXL(
    @SerializedName("gr") val billExtensionGreece: BillExtensionGreeceDXL? = null
)
