package com.ixvoza.lib.seclibng.interfaces

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.enums.EventType
import java.net.URL

interface CoreManager {
    var traceIdKey: String
    fun startTimer(name: String, type: Int, timeStamp: Long)
    /**
     * Unlike startTimer, stopping takes no name.
     */
    fun stopTimer(type: Int, timeStamp: Long)
    fun setFragmentName(fragmentClass: Class<out Fragment>, name: String)
    fun setActivityName(activityClass: Class<out Activity>, name: String)
    fun startNetworkEvent(type: Int, httpMethod: String, url: String, headers: Map<String, String>)
    /**
     * interval and bandwidth are passed as strings, not numbers.
     */
    fun logNetworkEvent(code: Int, size: Int, interval: String, message: String, bandwidth: String)
    fun logException(throwable: Throwable)
    fun logException(name: String, message: String)
    fun logException(
        thread: Thread,
        throwable: Throwable,
        from: Boolean
    )

    fun logVerbose(name: String, message: String)
    /**
     * Map values may be null; the Boolean result reports the outcome.
     */
    fun logComponents(map: Map<String, String?>): Boolean
    fun appendSession(url: URL): URL
    fun setCrashReportingStatus(enabled: Boolean)
    /**
     * label and path default to null; values has no default and must be given.
     */
    fun logEvent(
        eventType: EventType,
        page: String,
        action: String,
        label: String? = null,
        path: String? = null,
        values: Map<String, String>
    )

    fun getInstallId()
    var networkMonitoredStatus: Boolean
    var zenriToStatus: Boolean
}
