/*
 * Formats prices with the locale's number symbols, dropping decimals for whole amounts and showing
 * exactly two otherwise.
 */
package product.price

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PriceFormatter(private val locale: Locale) {
    fun format(price: BigDecimal): String {
        val formatter = (NumberFormat.getNumberInstance(locale) as DecimalFormat).apply {
            if (price.isWholeAmount()) {
                applyPattern("#")
            } else {
                applyPattern("0.00")
            }
        }
        // Wholeness is tested before rounding, so 1.001 picks the 0.00 pattern and prints 1.00
        // with the locale's separator.
        return formatter.format(price.setScale(2, RoundingMode.HALF_EVEN).toDouble())
    }
}
