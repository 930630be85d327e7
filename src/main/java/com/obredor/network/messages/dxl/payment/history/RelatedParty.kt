/*
 * Pairs a party's id with its role; a response item holds a list.
 */
package com.obredor.network.messages.dxl.payment.history

data class RelatedParty(
    val id: String,
    val role: String
)
