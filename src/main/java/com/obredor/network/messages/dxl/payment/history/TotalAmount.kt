/*
 * Payment total as a unit string paired with a Double value.
 */
package com.obredor.network.messages.dxl.payment.history

data class TotalAmount(
    val unit: String,
    val value: Double
)
