/*
 * Each constant carries a fixed lowercase string in its type property.
 */
package com.obredor.network.messages.dxl.payment.history.model

enum class PaymentType(val type: String) {
    CreditCard("creditcard"),
    PayPal("paypal"),
    OneClickPaypal("oneclickpaypal"),
}
