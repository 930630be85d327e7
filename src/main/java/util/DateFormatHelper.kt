/*
 * Formats a Unix time in seconds, multiplied by 1000 for Date, with the given pattern in the
 * default locale. It returns an empty string for a null or rejected pattern.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatHelper {

    fun formatDate(date: Long, format: String?): String {
        if (format == null) return ""

        return try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            val dateValue = Date(date * 1000)
            dateFormat.format(dateValue)
        } catch (e: Exception) {
            ""
        }
    }

}
