/*
 * Prints a Double in plain notation without trailing zeros (2.50 gives "2.5"); null gives an empty
 * string.
 */
package app.format

import java.math.BigDecimal

fun Double?.toPlainString(): String {
    return this?.let { BigDecimal(this.toString()).stripTrailingZeros()?.toPlainString() } ?: ""
}
