/*
 * Builds an active bundle's expiry text, or its remaining whole days, from validFor. It fills a
 * day or hour template's placeholder with the remaining time returned by a date helper.
 */
package com.obredor.data.model.bundles.extensions

import com.obredor.data.model.bundles.ActiveBundleInfo
import com.obredor.storage.cu.TextConstantsManagerCU
import com.obredor.utils.extensions.getRemainingDaysAndHoursFromDate
import com.obredor.utils.extensions.getRemainingDaysFromDate

fun ActiveBundleInfo.getExpiresInString(textConstantsManagerCU: TextConstantsManagerCU? = null): String? {
    // With no text manager, every template falls back to an empty string, so a chosen phrase comes
    // out empty rather than null.
    val daysText = textConstantsManagerCU?.getText(
        "bundles_active_expiration_days_plural",
        "Λήγει σε __days__ μέρες"
    ) ?: ""
    val singularDaysText = textConstantsManagerCU?.getText(
        "bundles_active_expiration_days_singular",
        "Λήγει αύριο"
    ) ?: ""
    textConstantsManagerCU?.getText(
        "bundles_active_expiration_days_today",
        "Λήγει σήμερα"
    )
    val hoursText = textConstantsManagerCU?.getText(
        "bundles_active_expiration_hours_plural",
        "Λήγει σε __hours__ ώρες"
    ) ?: ""
    val singularHoursText = textConstantsManagerCU?.getText(
        "bundles_active_expiration_hours_singular",
        "Λήγει σε 1 ώρα"
    ) ?: ""
    val validFor = validFor?.let {
        it.getRemainingDaysAndHoursFromDate("yyyy-MM-dd'T'HH:mm:ss.001'Z'")
    }
    return validFor?.let { pair ->
        pair.first?.let {
            // With zero days it switches to hours: 5 hours fills __hours__ with 5, one hour or
            // fewer gives the singular text, and null hours yield null.
            if (it == 0) {
                pair.second?.let { hours ->
                    if (hours > 1) hoursText.replace(
                        "__hours__",
                        hours.toString()
                    ) else singularHoursText
                }
            } else {
                // One day gives the singular text, while 3 days replaces __days__ with 3.
                when {
                    (it == 1) -> singularDaysText
                    else -> daysText.replace("__days__", it.toString())
                }
            }
        }
    }
}

fun ActiveBundleInfo.getExpiresInDays(): Int {
    // A null validFor or null helper result gives 0, the same as zero days left.
    return validFor?.getRemainingDaysFromDate()?.toInt() ?: 0
}
