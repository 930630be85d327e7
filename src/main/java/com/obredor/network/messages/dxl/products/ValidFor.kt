/*
 * Carries only an optional end date-time, kept as a plain string.
 */
package com.obredor.network.messages.dxl.products

data class ValidFor(val endDateTime: String?)
