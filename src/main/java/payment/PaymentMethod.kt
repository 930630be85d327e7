/*
 * Pairs each payment method constant with its lowercase type string.
 */
package payment

enum class PaymentMethod(val type: String) {
  CreditCard("creditcard"),
  PayPal("paypal"),
  OneClickPaypal("oneclickpaypal"),
}
