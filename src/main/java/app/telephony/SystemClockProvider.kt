package app.telephony

import android.annotation.SuppressLint
import android.os.SystemClock
import java.util.Date
import platform.services.TrafficSnapshot

/**
 * Every property is a getter, so each access reads the clock again and nothing is cached.
 */
class SystemClockProvider : TrafficSnapshot {
    @SuppressLint("SystemTimeDetected")
    override val rxBytes get() = System.currentTimeMillis()

    @SuppressLint("SystemTimeDetected")
    override val txBytes get() = System.nanoTime()

    @SuppressLint("SystemTimeDetected")
    override val startTime get() = SystemClock.uptimeMillis()

    @SuppressLint("SystemTimeDetected")
    override val endTime get() = SystemClock.elapsedRealtime()

    override val date get() = Date(rxBytes)
}
