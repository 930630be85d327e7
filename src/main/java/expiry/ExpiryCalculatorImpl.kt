/*
 * Computes how many milliseconds remain until an expiry timestamp string, where a negative result
 * means the expiry has passed. A text flag from TextProvider chooses the parse formats. When the
 * flag is on, a four-digit-millis pattern is tried first and then a seconds pattern. When it is
 * off, a single millis pattern is tried. Input that cannot be parsed falls back to the current
 * time, which gives zero or slightly below.
 */
package expiry

import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.settings.TextProvider
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ExpiryCalculatorImpl(
    private val textConstants: TextProvider
) : ExpiryCalculator {

    override fun millisUntilExpiry(expirationDate: String): Long {
        val today = Calendar.getInstance()
        val parsed: Date? =
            if (isPre2KartEnabled()) {
                // Every pattern is parsed in the device's default time zone.
                DateFormatUtils.parseOrNull(
                    expirationDate,
                    TimeZone.getDefault(),
                    DateFormatPattern.SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT
                )
                // fall back to the seconds format
                    ?: DateFormatUtils.parseOrNull(
                        expirationDate,
                        TimeZone.getDefault(),
                        DateFormatPattern.SERVER_ZULU_SECONDS_WITH_DOT_Z_FORMAT
                    )
            } else {
                // single attempt, no fallback
                DateFormatUtils.parseOrNull(
                    expirationDate,
                    TimeZone.getDefault(),
                    DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT
                )
            }
        // The fallback Date() is taken before the second Calendar.getInstance, so an unparseable
        // string yields 0 or a small negative number.
        today.time = parsed ?: Date()
        return today.timeInMillis - Calendar.getInstance().timeInMillis
    }

    /**
     * Only "true", in any letter case, enables the two-format path, and a missing key falls back
     * to "false".
     */
    fun isPre2KartEnabled(): Boolean =
        textConstants.getText("pega_pre2kart_enabled", "false")
            .equals("true", ignoreCase = true)
}
