/*
 * Gson model of a single bill, mapping each annotated JSON key onto a nullable property that
 * defaults to null, so keys absent from the JSON stay null. It nests the billing account, the
 * overview amounts, the billing cycle, per-subscription details, subscriptions and documents.
 */
package app.bill

import com.google.gson.annotations.SerializedName
import app.bill.BillingHistoryCycleDXL as BillingHistoryCycle
import app.bill.BillItemSubscriptionsDXL as BillItemSubscriptions
import app.bill.BillItemDocumentsDXL as BillItemDocuments

/**
 * The dates are kept as raw strings; nothing here parses them.
 */
data class BillDXLItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("creationDate") val creationDate: String? = null,
    @SerializedName("dueDate") val dueDate: String? = null,
    @SerializedName("paymentDate") val paymentDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("billingAccount") val billingAccount: BillItemBillingAccountDXL? = null,
    @SerializedName("billOverview") val billOverview: BillItemBillOverviewDXL? = null,
    @SerializedName("billingCycle") val billingCycle: BillingHistoryCycle? = null,
    @SerializedName("billDetails") val billDetails: List<BillItemBillDetailsDXL>? = null,
    @SerializedName("subscriptions") val subscriptions: List<BillItemSubscriptions>? = null,
    @SerializedName("documents") val documents: List<BillItemDocuments>? = null
)
