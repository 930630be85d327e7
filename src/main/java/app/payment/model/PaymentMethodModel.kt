/*
 * Pairs a payment method with an optional saved card and email.
 */
package app.payment.model

data class PaymentMethodModel(
    val paymentMethod: String,
    val savedCard : SavedCardModel?,
    val vaultEmail: String?
)
