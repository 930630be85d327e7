/*
 * One display-ready top-up row; amount and date are preformatted strings.
 */
package topup.history

import payment.PaymentMethod

data class GaltaRexItemModel(
    val amount: String,
    val date: String,
    val paymentType: PaymentMethod,
    val lastTopUpLabel: String
)
