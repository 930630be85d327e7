package device.info

import android.os.SystemClock

/**
 * Clock readings of the telemetry code: wall-clock time, and the time since boot that event
 * timestamps (elapsedRealtimeNanos) are measured from.
 */
object DeviceStatsCollector {
    @JvmStatic
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getBootTimeMillis(): Long = SystemClock.elapsedRealtime()
}
