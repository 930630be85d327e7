/*
 * Wraps a payment's channel as one string identifier.
 */
package com.obredor.network.messages.dxl.payment.history

data class Channel(
    val id: String
)
