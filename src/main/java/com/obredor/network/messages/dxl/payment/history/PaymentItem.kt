/*
 * Wraps one Item; each response item lists these under paymentItem.
 */
package com.obredor.network.messages.dxl.payment.history

data class PaymentItem(
    val item: Item
)
