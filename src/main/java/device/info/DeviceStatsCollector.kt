package device.info

import android.os.SystemClock

/**
 * Clock readings of the telemetry code: wall-clock time, and the time since boot that event
 * timestamps (elapsedRealtimeNanos) are measured from.
 */
object DeviceStatsCollector {
    @JvmStatic
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /** Whether the app is built debuggable (pre-production config may then be chosen). */
    fun isDebuggable(context: android.content.Context): Boolean =
        context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun getBootTimeMillis(): Long = SystemClock.elapsedRealtime()
}
