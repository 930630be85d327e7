/*
 * Reports whether the profile's last-updated date is within seven days of today. Both dates are
 * compared as strings in the year-month-day pattern with separators.
 */
package app.offers.pre2cart

import app.format.DateFormatPattern
import app.format.daysBetween
import app.format.formatNow
import app.settings.ProfileStorageManager

fun isDateWithinWeek(profileStorageManagerCU: ProfileStorageManager): Boolean {
    val llsDate = profileStorageManagerCU.lastUpdatedDate
    return if (llsDate != null) {
        val difference =
            daysBetween(DateFormatPattern.DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR.pattern, formatNow(DateFormatPattern.DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR.pattern), llsDate)
        difference <= 7
    } else {
        // A profile with no stored date never counts as recent.
        false
    }
}
