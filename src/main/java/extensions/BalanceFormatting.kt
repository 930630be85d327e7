package extensions

import java.text.DecimalFormat

/**
 * A balance in euros with two decimals; [currencyFirst] puts [currency] before the number, else after it.
 * A missing balance shows as 0.00.
 */
fun Double?.formatBalance(currency: String, currencyFirst: Boolean): String {
    val amount = DecimalFormat("0.00").format(this ?: 0.0)
    return if (currencyFirst) currency + amount else amount + currency
}
