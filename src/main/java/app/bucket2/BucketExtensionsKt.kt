package app.bucket2

import app.bundles3.formatExpiration
import app.format.DateFormatPattern
import app.format.daysUntil
import app.format.parseToMillis
import app.settings.TextProvider

/**
 * A null validFor, or a null result from daysUntil (a past date), yields 0.
 */
fun BucketModel.toValidForInt() = validFor?.let { it.daysUntil()?.toInt() } ?: 0

fun BucketModel.toLocalizedValidFor(textConstantsManagerCU: TextProvider): String? =
    validFor.formatExpiration(textConstantsManagerCU)

/**
 * Null when validFor is null. Otherwise validFor is parsed with the server Zulu millis pattern.
 */
fun BucketModel.toValidForDate(): Long? =
    validFor?.let {
        it.parseToMillis(DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern)
    }
