/*
 * Tracks active TrafficSpeedometer instances with per-instance expiry times and tells
 * TrafficListener subscribers when the set goes from empty to one entry or back to empty. Expired
 * entries are dropped only by pruneAndCheckActive, which sends no notifications.
 */
package app.monitor

import com.tm.config.TrafficSpeedometer
import device.info.DeviceStatsCollector

class SpeedTracker {

    private val speedometers = mutableMapOf<TrafficSpeedometer, Long>()
    private val listeners = mutableListOf<TrafficListener>()

    fun addSpeedometer(speedometer: TrafficSpeedometer) {
        // Re-adding a present speedometer refreshes its expiry; if it is the only one, listeners
        // get onTrafficStarted again.
        speedometers[speedometer] = computeExpiry(speedometer)
        if (speedometers.size == 1) {
            synchronized(listeners) {
                listeners.forEach {
                    it.onTrafficStarted()
                }
            }
        }
    }

    @Synchronized
    fun addListener(listener: TrafficListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun pruneAndCheckActive(): Boolean {
        val now = DeviceStatsCollector.getCurrentTimeMillis()

        // An entry whose expiry equals now is kept: expiry 1,030,000 survives at now 1,030,000 and
        // is removed at 1,030,001.
        speedometers.entries.removeAll { (_, expiry) -> expiry < now }

        return speedometers.isNotEmpty()
    }

    fun clearAll() {
        synchronized(listeners) {
            listeners.clear()
        }
        speedometers.clear()
    }

    fun removeSpeedometer(speedometer: TrafficSpeedometer) {
        speedometers.remove(speedometer)
        if (speedometers.isEmpty()) {
            synchronized(listeners) {
                listeners.forEach(TrafficListener::onTrafficStopped)
            }
        }
    }

    private fun computeExpiry(speedometer: TrafficSpeedometer): Long {
        return DeviceStatsCollector.getCurrentTimeMillis() + speedometer.getExpirySeconds() * 1000
    }
}
