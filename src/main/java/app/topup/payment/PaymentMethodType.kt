/*
 * Names the payment method kinds with the string codes that model values are matched against.
 */
package app.topup.payment

enum class PaymentMethodType(val value: String) {
    PAYPAL("Paypal"),
    ONE_CLICK_PAYPAL("OneClickPaypal"),
    CREDIT_CARD("CreditCard"),
    ONE_CLICK_CREDIT_CARD("OneClickCreditCard");
}
