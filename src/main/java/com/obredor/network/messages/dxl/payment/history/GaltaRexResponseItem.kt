/*
 * One payment history record, bundling the nested account, channel, method, amount and
 * related-party types with string ids, dates and status.
 */
package com.obredor.network.messages.dxl.payment.history

data class GaltaRexResponseItem(
    val account: Account,
    val channel: Channel,
    val id: String,
    val paymentDate: String,
    val paymentItem: List<PaymentItem>,
    val paymentMethod: PaymentMethod,
    val relatedParty: List<RelatedParty>,
    val status: String,
    val statusDate: String,
    val totalAmount: TotalAmount
)
