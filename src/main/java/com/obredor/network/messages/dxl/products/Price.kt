/*
 * Price holding one nullable Double, so a missing amount is null rather than zero.
 */
package com.obredor.network.messages.dxl.products

data class Price(
    val value: Double?
)
