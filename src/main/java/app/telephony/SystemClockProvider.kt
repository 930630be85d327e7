/*
 * Each property reads its clock afresh on access: rxBytes is wall time in ms, txBytes is nanoTime,
 * startTime is uptime, and endTime is elapsed realtime.
 */
package app.telephony

import android.annotation.SuppressLint
import android.os.SystemClock
import java.util.Date
import platform.services.TrafficSnapshot

class SystemClockProvider : TrafficSnapshot {
    @get:SuppressLint("SystemTimeDetected")
    override val rxBytes get() = System.currentTimeMillis()

    @get:SuppressLint("SystemTimeDetected")
    override val txBytes get() = System.nanoTime()

    @get:SuppressLint("SystemTimeDetected")
    override val startTime get() = SystemClock.uptimeMillis()

    @get:SuppressLint("SystemTimeDetected")
    override val endTime get() = SystemClock.elapsedRealtime()

    /**
     * Takes a new wall-clock reading rather than reusing an earlier rxBytes value.
     */
    override val date get() = Date(rxBytes)
}
