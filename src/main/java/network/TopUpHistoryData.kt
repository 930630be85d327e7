package network

import payment.PaymentMethod

/** The top-up history as the history screen reads it: when it was fetched (epoch seconds) and one row a top-up. */
data class TopUpHistoryData(
    val date: Long,
    val galtaRexList: List<Item>
) {
    data class Item(val amount: Double, val date: Long, val paymentType: PaymentMethod)
}
