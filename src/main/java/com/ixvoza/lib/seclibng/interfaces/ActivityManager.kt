/*
 * Extends ActivityDetailsSetter with read access to the current activity and session id, and
 * accepts application details or events to record.
 */
package com.ixvoza.lib.seclibng.interfaces

import android.app.Activity
import com.ixvoza.lib.seclibng.models.ApplicationDetails
import com.ixvoza.lib.seclibng.models.Event

internal interface ActivityManager: ActivityDetailsSetter {
    val currentActivity: Activity?
    val sessionId: String
    fun addActivityDetails(details: ApplicationDetails)
    fun addActivityDetails(event: Event)
}
