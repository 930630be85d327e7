package com.ixvoza.lib.seclibng.models

/** What the user wrote, stamped with the time it was sent; the stamp keys its attachments. */
data class BugReport(val description: String, val timestamp: Long)
