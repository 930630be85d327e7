/*
 * Groups six optional link entries, each a LinkDetails keyed in JSON by a name held in the
 * companion object. Every entry defaults to null when absent, and LinksJsonAdapter does the
 * parsing and writing.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links constructor(
    @Json(name = KEYNAME_SUBMIT_EVENTS) val submitEvent: LinkDetails? = null,
    @Json(name = KEYNAME_SUBMIT_CRASH) val submitCrash: LinkDetails? = null,
    @Json(name = KEYNAME_SUBMIT_BUG_REPORT) val submitBugReport: LinkDetails? = null,
    @Json(name = KEYNAME_SUBMIT_BUG_REPORT_ATTACHMENTS) val submitBugReportAttachments: LinkDetails? = null,
    @Json(name = KEYNAME_SETTINGS_EVENT) val settings: LinkDetails? = null,
    @Json(name = KEYNAME_SUBMIT_RATE) val submitRate: LinkDetails? = null
) {
  /**
   * These strings must match the literal names in the options and toJson of LinksJsonAdapter,
   * which repeats them rather than referencing these constants.
   */
  companion object Constants{
    const val KEYNAME_SUBMIT_EVENTS                = "http://a42.ixvoza.com/rels/sec/submit-events"
    const val KEYNAME_SUBMIT_CRASH                 = "http://a42.ixvoza.com/rels/sec/submit-crash"
    const val KEYNAME_SUBMIT_BUG_REPORT            = "report-submission"
    const val KEYNAME_SUBMIT_BUG_REPORT_ATTACHMENTS= "report-attachment-submission"
    const val KEYNAME_SETTINGS_EVENT               = "http://a42.ixvoza.com/rels/sec/settings"
    const val KEYNAME_SUBMIT_RATE                  = "rate-submission"
  }
}
