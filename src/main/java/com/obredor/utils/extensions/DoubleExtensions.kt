/*
 * Formats a nullable Double as plain text without trailing zeros, or empty for null.
 */
package com.obredor.utils.extensions

import java.math.BigDecimal

fun Double?.toStringWithRemovedTrailingZeros() = this?.let { BigDecimal(it.toString()).stripTrailingZeros().toPlainString() }.orEmpty()
