package app.bucket2

import app.bundles3.BundleExpiryFormatter
import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.format.DateUtils2
import app.settings.TextProvider

/**
 * A null validFor, or a null result from toEpochDays, yields 0.
 */
fun BucketModel.toValidForInt() = validFor?.let { DateUtils2.toEpochDays(it)?.toInt() } ?: 0

fun BucketModel.toLocalizedValidFor(textConstantsManagerCU: TextProvider): String? =
    BundleExpiryFormatter.formatExpiration(validFor, textConstantsManagerCU)

/**
 * Null when validFor is null. Otherwise validFor is parsed with the server Zulu millis pattern.
 */
fun BucketModel.toValidForDate(): Long? =
    validFor?.let {
        DateFormatUtils.parseToMillis(
            it,
            DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern
        )
    }
