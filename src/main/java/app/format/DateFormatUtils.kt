/*
 * Wraps SimpleDateFormat to parse, format and re-format date strings, building a fresh formatter
 * with the default locale on every call. Most helpers turn any exception into a fallback (null, an
 * empty string or the input itself), while formatNow lets an invalid pattern throw. The
 * DateFormatUtils object forwards to the extension functions so callers pass the receiver as an
 * argument.
 */
package app.format

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.toEndOfDay(pattern: String): String {
    // Only strings containing 21:00:00 or 22:00:00 are shifted; others, and any that fail to parse
    // or format, come back unchanged.
    if (!contains("21:00:00") && !contains("22:00:00"))
        return this

    return try {
        val dateFormat: DateFormat =
            SimpleDateFormat(pattern, Locale.getDefault())
        val date = dateFormat.parse(this)
            ?.let { Date(it.time + (1000 * 60 * 60 * 24) - 1000) }
        dateFormat.format(date) ?: this
    } catch (ex: Exception) {
        this
    }
}



// Formats epoch seconds with the given pattern
fun Long.formatEpoch(pattern: String?): String {
    // A null pattern, and any bad pattern through the catch, yields an empty string.
    if (pattern == null) return ""

    return try {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        simpleDateFormat.format(Date((this * 1000)))
    } catch (ex: Exception) {
        ""
    }
}



@Throws(ParseException::class)
private fun String.parseWithFormat(
    timeZone: TimeZone?,
    dateFormatEnum: DateFormatPattern
): Date? {
    return try {
        val dateFormat: DateFormat =
            SimpleDateFormat(dateFormatEnum.pattern, Locale.getDefault())
        // With a null zone the formatter keeps the default zone.
        timeZone?.let { dateFormat.timeZone = timeZone }
        dateFormat.parse(this)
    } catch (ex: Exception) {
        null
    }
}

fun String?.parseOrNull(
    timeZone: TimeZone?,
    dateFormatEnum: DateFormatPattern
): Date? {
    if (this == null || length == 0) return null
    return try {
        this.parseWithFormat(timeZone, dateFormatEnum)
    } catch (ex: Exception) {
        null
    }
}

fun String.parseToMillis(pattern: String): Long? {
    return try {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getDefault()
        format.parse(this).time
    } catch (ex: Exception) {
        null
    }
}


fun formatNow(pattern: String): String {
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return simpleDateFormat.format(Date())
}


fun String?.convertPattern(actualPattern: String, newPattern: String): String? {
    if (this == null) return null

    return try {
        val sdf = SimpleDateFormat(actualPattern, Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        val returnValue = sdf.parse(this)

        sdf.timeZone = TimeZone.getDefault() // установка часового пояса
        // applyPattern keeps the formatter's zone, so the parsed wall-clock value is printed
        // unchanged; for example "14:05:09" from HH:mm:ss to HH:mm gives "14:05".
        sdf.applyPattern(newPattern)

        sdf.format(returnValue).toString()
    } catch (ex: Exception) {
        null
    }
}

/** The functions above in the object form their callers use (DateFormatUtils.x(receiver, ...)). */
object DateFormatUtils {
    fun parseOrNull(date: String?, timeZone: TimeZone?, dateFormatEnum: DateFormatPattern): Date? =
        date.parseOrNull(timeZone, dateFormatEnum)

    fun convertPattern(date: String?, actualPattern: String, newPattern: String): String? =
        date.convertPattern(actualPattern, newPattern)

    fun formatEpoch(epochSeconds: Long, pattern: String?): String = epochSeconds.formatEpoch(pattern)

    /**
     * Qualified with the package so it calls the top-level function instead of recursing into this
     * method.
     */
    fun formatNow(pattern: String): String = app.format.formatNow(pattern)

    /** A server date in [pattern], moved to the end of its day when it marks local midnight. */
    fun formatDate(date: String, pattern: String): String = date.toEndOfDay(pattern)
}
