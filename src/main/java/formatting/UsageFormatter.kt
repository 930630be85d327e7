package formatting

import java.text.DecimalFormat

/** Formats usage amounts for display, two decimals unless another pattern is given. */
object UsageFormatter {
    fun format(value: Double, pattern: String = "0.00"): String = DecimalFormat(pattern).format(value)
}
