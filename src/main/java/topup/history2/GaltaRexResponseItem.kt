/*
 * Gson model of one payment history entry; each property reads the JSON field named in its
 * annotation.
 */
package topup.history2

import com.google.gson.annotations.SerializedName
import com.obredor.network.messages.dxl.payment.history.Account
import com.obredor.network.messages.dxl.payment.history.Channel
import com.obredor.network.messages.dxl.payment.history.PaymentMethod
import com.obredor.network.messages.dxl.payment.history.RelatedParty

/**
 * Only account is declared non-null; a missing optional field comes through as null, and
 * paymentItem elements stay untyped as Any?, so callers must inspect them at runtime.
 */
data class GaltaRexResponseItem(
    @SerializedName("account") val account: Account,
    @SerializedName("channel") val channel: Channel?,
    @SerializedName("id") val id: String?,
    @SerializedName("paymentDate") val paymentDate: String?,
    @SerializedName("paymentItem") val paymentItem: List<Any?>?,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod?,
    @SerializedName("relatedParty") val relatedParty: List<RelatedParty?>?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusDate") val statusDate: String?,
    @SerializedName("totalAmount") val totalAmount: TotalAmount?
)
