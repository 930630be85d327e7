package topup.history2

import com.google.gson.annotations.SerializedName as c_2
import com.obredor.network.messages.dxl.payment.history.Account
import com.obredor.network.messages.dxl.payment.history.Channel
import com.obredor.network.messages.dxl.payment.history.PaymentMethod
import com.obredor.network.messages.dxl.payment.history.RelatedParty

/**
 * Only account is non-nullable; every other field may be absent and needs a null check. Dates stay
 * raw strings.
 */
data class GaltaRexResponseItem(
    @c_2("account") val account: Account,
    @c_2("channel") val channel: Channel?,
    @c_2("id") val id: String?,
    @c_2("paymentDate") val paymentDate: String?,
    @c_2("paymentItem") val paymentItem: List<Any?>?,
    @c_2("paymentMethod") val paymentMethod: PaymentMethod?,
    @c_2("relatedParty") val relatedParty: List<RelatedParty?>?,
    @c_2("status") val status: String?,
    @c_2("statusDate") val statusDate: String?,
    @c_2("totalAmount") val totalAmount: TotalAmount?
)
