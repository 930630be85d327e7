package com.ixvoza.lib.seclibng.models

/** The server's answer to a submitted report: the id its attachments are sent under. */
data class BugReportResponse(val reportId: String)
