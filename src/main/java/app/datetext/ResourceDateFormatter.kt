/*
 * Fills a localized template with a day number and the month in which that day next falls, with
 * month names in Greek or English according to the stored language. The month moves forward once
 * the day has already passed in the current month. The result is null when no localized string
 * exists for the resource key.
 */
package app.datetext

import com.obredor.utils.language.Language
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import java.time.LocalDateTime
import java.time.LocalTime

class ResourceDateFormatter(private val textConstantManager: TextProvider, private val profileStorageManagerCU: ProfileStorageManager) : TemplateFormatter{

    override fun format(resource: String, day: Int, localDateTime:LocalDateTime): String?{

        val changeTime = LocalTime.parse("00:00:00")
        val emissionTime = LocalTime.parse("09:00:00")
        val currentMonth = localDateTime.toLocalDate()
        val currentDay = localDateTime.dayOfMonth
        val currentTime = localDateTime.toLocalTime()
        var baseMonth = currentMonth.month
        // A day already reached falls into next month, unless it is today and still before 09:00
        if (day <= currentDay){
            // The window is inclusive: on 15 March at 09:00 day 15 stays in March, at 09:01 it
            // becomes April, and day 20 stays March at any time.
            if (!(day == currentDay && currentTime in changeTime..emissionTime))
                // Only the month is kept, so December rolls over to January with no year in the
                // text.
                baseMonth = currentMonth.plusMonths(1).month
        }

        return textConstantManager.getLocalizedString(resource)?.replace("__DAY__", day.toString())?.replace("__MONTH__", monthName(baseMonth.value))
    }

    companion object{

        private val GREEK_MONTH_NAMES = hashMapOf(
                1 to "Ιανουαρίου",
                2 to "Φεβρουαρίου",
                3 to "Μαρτίου",
                4 to "Απριλίου",
                5 to "Μαΐου",
                6 to "Ιουνίου",
                7 to "Ιουλίου",
                8 to "Αυγούστου",
                9 to "Σεπτεμβρίου",
                10 to "Οκτωβρίου",
                11 to "Νοεμβρίου",
                12 to "Δεκεμβρίου"
        )

        private val ENGLISH_MONTH_NAMES = hashMapOf(
                1 to "January",
                2 to "February",
                3 to "March",
                4 to "April",
                5 to "May",
                6 to "June",
                7 to "July",
                8 to "August",
                9 to "September",
                10 to "October",
                11 to "November",
                12 to "December"
        )
    }


    /**
     * Any language code other than Greek gets English names; a month value missing from the map
     * yields an empty string.
     */
    private fun monthName(value:Int):String =
        when (profileStorageManagerCU.getLanguageCode() == Language.GREEK.code){
            true -> GREEK_MONTH_NAMES[value]
            false -> ENGLISH_MONTH_NAMES[value]
        } ?: ""

}
