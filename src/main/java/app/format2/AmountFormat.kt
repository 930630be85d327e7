/*
 * Reads an ActiveBundleInfo's validFor value either as an Int or as formatted expiry text.
 */
package app.format2

import app.bundle3.ActiveBundleInfo
import app.format.DateUtils2
import app.bundles3.BundleExpiryFormatter
import app.settings.TextProvider

/**
 * Null validFor yields 0.
 */
fun ActiveBundleInfo.parseAmount(): Int =
    this.validFor?.let { DateUtils2.parseLong(it) }?.toInt() ?: 0

fun ActiveBundleInfo.formatAmount(textConstantsManagerCU: TextProvider) =
    BundleExpiryFormatter.formatExpiration(validFor, textConstantsManagerCU)
