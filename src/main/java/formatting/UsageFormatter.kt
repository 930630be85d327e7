package formatting

import java.text.DecimalFormat
import units.UsageUnit

/** Formats usage amounts for display, two decimals unless another pattern is given. */
object UsageFormatter {
    fun format(value: Double, pattern: String = "0.00"): String = DecimalFormat(pattern).format(value)

    fun centsToEuro(cents: Double): Double = cents / 100.0

    fun formatAmount(value: Double): String = format(value)

    /** Converts [value] from one unit to another of the same kind; euros keep two decimals, the rest up to two. */
    fun formatValue(value: Double, fromUnit: String?, toUnit: String): String {
        val from = UsageUnit.of(fromUnit)?.factor ?: 1.0
        val to = UsageUnit.of(toUnit)
        val converted = value * from / (to?.factor ?: 1.0)
        return format(converted, if (to == UsageUnit.EURO) "0.00" else "0.##")
    }
}
