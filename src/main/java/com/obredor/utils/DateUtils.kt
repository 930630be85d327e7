package com.obredor.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    fun format(date : Long, format : String?): String {
        try {
            if (format == null) {
                return ""
            }
            // A null pattern also returns empty; month and day names follow the device's default
            // locale.
            val newDateFormat = SimpleDateFormat(format, Locale.getDefault())
            // date is in seconds
            return newDateFormat.format(Date(date * 1000))
        } catch (e : Exception) {
            // Invalid pattern: fall back to an empty string
        }
        return ""
    }
}
