/*
 * Turns an expiry timestamp into an "expires in" label: remainingDaysAndHours yields a (days,
 * hours) pair, and the day count picks one of four provider templates, filling in the number where
 * the template has a placeholder. A null timestamp or null pair gives null.
 */
package app.bundles3

import app.format.remainingDaysAndHours
import app.settings.TextProvider

fun String?.formatExpiration(textProvider: TextProvider?): String? {
    // With no provider every template is empty, so the label becomes an empty string rather than
    // null.
    val daysPluralText = textProvider?.getText("bundles_active_expiration_days_plural","Λήγει σε __days__ μέρες") ?: ""
    val daysSingularText = textProvider?.getText("bundles_active_expiration_days_singular","Λήγει αύριο") ?: ""
    val hoursPluralText = textProvider?.getText("bundles_active_expiration_hours_plural","Λήγει σε __hours__ ώρες") ?: ""
    val singularHourText = textProvider?.getText("bundles_active_expiration_hours_singular","Λήγει σε 1 ώρα") ?: ""

    return this?.let {
        val remainingDaysAndHoursPair = it.remainingDaysAndHours(
            "yyyy-MM-dd'T'HH:mm:ss.001'Z'"
        )
        remainingDaysAndHoursPair?.let { daysAndHours ->
            val daysRemaining = daysAndHours.first
            // Days 0 and hours 3 fills the hours template with 3, while hours 1 or 0 gives the
            // one-hour text.
            if (daysRemaining == 0) {
                val hoursRemaining = daysAndHours.second
                if (hoursRemaining > 1) hoursPluralText.replace(
                    "__hours__", hoursRemaining.toString()
                )
                else singularHourText
            } else if (daysRemaining == 1) {
                daysSingularText
            } else {
                // Any other day count, for example 5, fills __days__ with that number.
                daysPluralText.replace("__days__", daysRemaining.toString())
            }
        }
    }
}

/** The form in which the bucket and amount formatters call formatExpiration. */
object BundleExpiryFormatter {
    fun formatExpiration(validFor: String?, textProvider: TextProvider?): String? = validFor.formatExpiration(textProvider)
}
