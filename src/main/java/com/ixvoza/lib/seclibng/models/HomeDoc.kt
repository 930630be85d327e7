/*
 * Models a JSON document that holds a links object. Its URL properties are computed once from
 * links at construction, giving null when links or the entry is absent. The adapter reads and
 * writes only links itself.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDoc(@Json(name = "links") internal val links: Links? = null) {
    val submitEventUrl: String? = links?.submitEvent?.href
    val submitCrashUrl: String? = links?.submitCrash?.href
    val submitBugReportUrl: String? =
        links?.submitBugReport?.href
    val settingsUrl: String? = links?.settings?.href
    val submitBugReportAttachmentsUrl: String? =
        links?.submitBugReportAttachments?.href
    val submitRateUrl: String? = links?.submitRate?.href
}
