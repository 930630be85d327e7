package app.format2

import app.bundle3.ActiveBundleInfo
import app.format.daysUntil
import app.bundles3.BundleExpiryFormatter
import app.settings.TextProvider

/**
 * Zero when validFor or its parsed value is null; toInt keeps only the low 32 bits of the Long.
 */
fun ActiveBundleInfo.parseAmount(): Int =
    this.validFor?.daysUntil()?.toInt() ?: 0

fun ActiveBundleInfo.formatAmount(textConstantsManagerCU: TextProvider) =
    BundleExpiryFormatter.formatExpiration(validFor, textConstantsManagerCU)
