/*
 * String and Calendar extensions that parse and format dates with SimpleDateFormat in the device's
 * default locale.
 */
package app.util3

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

fun String.parseDate(pattern: String): Date {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    try {
        // If parsing fails or yields null, the current time is returned (a failure is also
        // logged), so a caller cannot tell a bad string from "now".
        return sdf.parse(this) ?: Date()
    } catch (e: ParseException) {
        Logger.getGlobal().log(Level.SEVERE, e.toString())
    }
    return Date()
}

fun Calendar.formatDate(formatAsString: String): String {
    val sdf = SimpleDateFormat(formatAsString, Locale.getDefault())
    return sdf.format(this.time)
}
