/*
 * Bill-level amounts and extension, the same shape as the details without a subscription id.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillItemBillOverviewDXL(
    @SerializedName("amounts") val amounts: List<BillItemBillAmountDXL>? = null,
    @SerializedName("extension") val extension: BillExtensionDXL? = null
)
