/*
 * Date and spacing helpers for strings. Date strings are parsed as UTC and compared with the
 * current time, giving null when the date is past or unparsable. Formatting reinterprets a UTC
 * string in the device's default time zone.
 */
package com.obredor.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun String.getRemainingDaysFromDate(): Long? {
    return try {
        // The ".001" is a literal in the pattern, so only strings with exactly that millisecond
        // part parse; any other string fails and yields null.
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.001'Z'", Locale.getDefault())
        sourceFormat.timeZone = TimeZone.getTimeZone("UTC")

        val date = sourceFormat.parse(this)
        val dateMillis = date.time
        val nowDateMillis = Date().time

        if (nowDateMillis > dateMillis) {
            null
        } else {
            // The conversion truncates, so 47 hours ahead gives 1 day.
            TimeUnit.DAYS.convert(dateMillis - nowDateMillis, TimeUnit.MILLISECONDS)
        }
    } catch (e: Exception) {
        null
    }
}

fun String.getRemainingDaysAndHoursFromDate(pattern: String): Pair<Int, Int>? {
    return try {
        val sourceFormat = SimpleDateFormat(pattern, Locale.getDefault())
        sourceFormat.timeZone = TimeZone.getTimeZone("UTC")

        val date = sourceFormat.parse(this)
        val dateMillis = date.time
        val nowDateMillis = Date().time

        if (nowDateMillis > dateMillis) {
            null
        } else {
            val days = TimeUnit.DAYS.convert(dateMillis - nowDateMillis, TimeUnit.MILLISECONDS).toInt()
            // The hours are the total hours, not what is left after whole days: 30 hours ahead
            // gives (1, 30).
            val hours = TimeUnit.HOURS.convert(dateMillis - nowDateMillis, TimeUnit.MILLISECONDS).toInt()
            Pair(days, hours)
        }
    } catch (e: Exception) {
        null
    }
}

fun String?.getFormattedDate(oldPattern: String, newPattern: String): String? =
    try {
        this?.let {
            val sourceFormat = SimpleDateFormat(oldPattern, Locale.getDefault())
            sourceFormat.timeZone = TimeZone.getTimeZone("UTC")

            val date = sourceFormat.parse(this)
            // The same formatter is reused. It parses in UTC and then prints in the device zone
            // with the new pattern.
            sourceFormat.timeZone = TimeZone.getDefault()
            sourceFormat.applyPattern(newPattern)
            sourceFormat.format(date).toString()
        }
    } catch (e: Exception) {
        null
    }

/**
 * Pads both sides with the same run of spaces: "ab" with 2 gives "  ab  ", and 0 or less leaves it
 * unchanged.
 */
fun String.addSuffixAndPrefixSpaces(numberOfSpaces: Int) = (0 until numberOfSpaces).joinToString("") { " " }
    .let { "$it$this$it" }

fun String.replaceSpacesWithNewLine() = replace(" ", "\n")
