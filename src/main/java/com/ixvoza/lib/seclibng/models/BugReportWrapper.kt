/*
 * Report, application and device in one object, as SecurityUtil encrypts it.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BugReportWrapper(val bugReport: BugReport, val application: ApplicationDetails, val device: Device)
