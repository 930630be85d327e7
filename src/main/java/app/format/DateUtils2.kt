/*
 * Counts whole days and hours between dates given as strings, parsing each in UTC with a fresh
 * SimpleDateFormat per call. Partial days and hours are truncated, and parse failures yield 0 or
 * null instead of throwing; the DateUtils2 object forwards to daysUntil.
 */
package app.format

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val UTC_ZONE: TimeZone = TimeZone.getTimeZone("UTC")


fun daysBetween(
    pattern: String, formattedDate1: String, formattedDate2: String
): Int {
    var daysDiff = 0
    try {
        // Parsed in UTC, so days are always 24 hours long.
        val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = UTC_ZONE
        val d1: Date? = format.parse(formattedDate1)
        val d2: Date? = format.parse(formattedDate2)
        if (d1 != null && d2 != null) {
            // The absolute difference makes argument order irrelevant; dates 36 hours apart give
            // 1.
            val diff = Math.abs(d1.time - d2.time) / 1000
            daysDiff = (diff / 60 / 60 / 24).toInt()
        }

    } catch (e: Exception) {
    }
    return daysDiff
}

fun String.remainingDaysAndHours(pattern: String): Pair<Int, Int>? {

    try {
        val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")

        val fromDateTime = format.parse(this).time
        val now = Date().time
        // A date already past returns null; a future one gives days and total hours, not the hours
        // left over.
        if (now > fromDateTime) return null

        val days = TimeUnit.DAYS.convert(fromDateTime - now, TimeUnit.MILLISECONDS).toInt()
        // Counted over the whole span: 50 hours ahead gives (2, 50).
        val hours = TimeUnit.HOURS.convert(fromDateTime - now, TimeUnit.MILLISECONDS).toInt()
        return Pair(days, hours)
    }catch (e: Exception){
        return null
    }
}

fun String.daysUntil(
    dateFormat: String = DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern
): Long? {

    try {
        val format: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")

        val fromDateTime = format.parse(this).time
        val now = Date().time
        // Past dates give null; less than 24 hours ahead gives 0.
        if (now > fromDateTime) return null

        return TimeUnit.DAYS.convert(fromDateTime - now, TimeUnit.MILLISECONDS)
    } catch (e: Exception) {
        return null
    }
}

/** daysUntil in the object form its callers use (DateUtils2.daysUntil(date, pattern)). */
object DateUtils2 {
    fun daysUntil(date: String, dateFormat: String): Long? = date.daysUntil(dateFormat)
    /** The days left until a server date (the amount of days a bundle is still valid for). */
    fun parseLong(date: String): Long? = date.daysUntil()
}
