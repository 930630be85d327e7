/*
 * Formats prices with two decimals and a comma separator, appending the given currency sign; null
 * or non-numeric input gives " - " without the sign.
 */
package app.format

import java.text.DecimalFormat

fun Double?.formatPrice(trailingCurrencySign: String): String {
    if (this != null) {
        // Two decimals are always printed, so 3.456 becomes "3,46" before the sign is appended.
        return DecimalFormat("0.00")
            .format(this)
            .replace(".", ",") + trailingCurrencySign
    }
    return " - "
}

// "03" преобразовать в "3,00"
fun String?.formatPriceText(trailingCurrencySign: String): String {
    if (this == null)
        return " - "

    this.toDoubleOrNull()?.let {
        return DecimalFormat("0.00")
            .format(it)
            .replace(".", ",") + trailingCurrencySign
    }

    return " - "
}
