/*
 * Internal contract for the tracing core. It toggles monitoring flags, times elements and network
 * calls, names screens, and logs exceptions, crashes and custom events. It also tags URLs with the
 * session.
 */
package com.ixvoza.lib.seclibng.interfaces

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.enums.EventType
import java.net.URL

internal interface CoreManager {
    var networkMonitoredStatus: Boolean
    fun getZENRITOStatus(): Boolean
    fun setZENRITOStatus(status: Boolean)
    fun getTraceIdKey(): String
    fun setTraceIdKey(traceIdKey: String)
    /**
     * startTimer and stopTimer share an id; stopTimer carries no element, so the id is what ties a
     * stop to its start.
     */
    fun startTimer(eventElement: String, id: Int, startTime: Long)
    fun stopTimer(id: Int, endTime: Long)
    fun setFragmentName(fragment: Class<out Fragment>, name: String)
    fun setActivityName(activity: Class<out Activity>, name: String)
    /**
     * logNetworkEvent receives only this id, so the same id must be used to join the response to
     * this request.
     */
    fun startNetworkEvent(id: Int, url: String, httpType: String, requestHeaders: Map<String, String>)
    fun logNetworkEvent(id: Int, responseCode: Int, contentType: String?, contentMessage: String?, error: String?)
    fun logException(throwable: Throwable)
    fun logException(tag: String, message: String)
    /**
     * The only exception overload that also carries the thread and an isCrash flag.
     */
    fun logException(thread: Thread, throwable: Throwable, isCrash: Boolean)
    fun logVerbose(tag: String, message: String)
    fun logComponents(components: Map<String, String>): Boolean
    fun appendSession(url: URL): URL
    fun setCrashReportingStatus(status: Boolean)
    fun logEvent(
        eventType: EventType,
        eventElement: String,
        eventDescription: String,
        value1: String?,
        value2: String?,
        additionalDetails: Map<String, String>?
    )

    fun getInstallId()
}
