/*
 * Bill amounts and extension for one subscription, linked through subscriptionId. Kotlin callers
 * must pass all three arguments.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillItemBillDetailsDXL(
    @SerializedName("amounts") val amounts: List<BillItemBillAmountDXL>?,
    @SerializedName("extension") val extension: BillExtensionDXL?,
    @SerializedName("subscriptionId") val subscriptionId: String?
)
