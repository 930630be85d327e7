package app.format2

import java.text.DecimalFormat

/** An amount in euros with two decimals after the given prefix; a missing amount shows as 0.00. */
fun Double?.formatAmount(prefix: String = ""): String = prefix + DecimalFormat("0.00").format(this ?: 0.0)
