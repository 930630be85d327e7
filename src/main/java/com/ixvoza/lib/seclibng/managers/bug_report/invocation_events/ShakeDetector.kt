/*
 * Turns accelerometer readings into a shake callback. Start registers the detector, and each
 * reading's magnitude minus gravity is tested against the threshold. The times of strong readings
 * queue up and are trimmed to the window, while stop unregisters and empties the queue. A non-null
 * sensorManager marks a running detector.
 */
package com.ixvoza.lib.seclibng.managers.bug_report.invocation_events

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Hears a shake on the accelerometer: the listener is told once the acceleration has exceeded the
 * sensitivity (m/s² above gravity) in at least SHAKES_NEEDED readings within WINDOW_MS.
 */
class ShakeDetector(private val listener: Listener) : SensorEventListener {

    interface Listener {
        fun hearShake()
    }

    private var sensorManager: SensorManager? = null
    private var threshold = SENSITIVITY_MEDIUM
    private val strong = ArrayDeque<Long>()

    fun start(sensorManager: SensorManager, sensitivity: Int = SENSITIVITY_MEDIUM): Boolean {
        // Starting again while running returns true and keeps the old threshold.
        if (this.sensorManager != null) return true
        threshold = sensitivity
        // Without an accelerometer it returns false and stays stopped.
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return false
        this.sensorManager = sensorManager
        return sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        strong.clear()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // At rest this is near zero, while a reading of (0, 0, 22) gives about 12.2, above the
        // medium threshold of 11.
        val acceleration = Math.sqrt((x * x + y * y + z * z).toDouble()) - SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        while (strong.isNotEmpty() && now - strong.first() > WINDOW_MS) strong.removeFirst()
        if (acceleration > threshold) {
            strong.addLast(now)
            if (strong.size >= SHAKES_NEEDED) {
                // The queue is cleared on report, so the next shake needs three new strong
                // readings.
                strong.clear()
                listener.hearShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    companion object {
        const val SENSITIVITY_LIGHT = 8
        const val SENSITIVITY_MEDIUM = 11
        const val SENSITIVITY_HARD = 15
        private const val SHAKES_NEEDED = 3
        private const val WINDOW_MS = 500L
    }
}
