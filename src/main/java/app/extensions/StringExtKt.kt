package app.extensions

import androidx.core.util.PatternsCompat

fun String.toSiteUrl(): String {
    return "https://www.operator.example$this"
}

fun String.matchesCompiledPattern() = PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()

/**
 * The trimmed text must parse, but the prefix and length checks use the untrimmed text.
 */
fun String?.isMobileNumber(): Boolean = this != null &&
        this.trim().toLongOrNull() != null &&
        this.startsWith("69") &&
        this.length == 10

/**
 * A coupon's bonus such as "0" or "0.00" means no gift; "0.2" is still a gift. A null bonus is a gift.
 */
fun String?.isNoGiftBonus(): Boolean = this != null && startsWith("0") && none { it in '1'..'9' }
