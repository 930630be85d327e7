/*
 * Gets the default Sensor of a type, and registers or unregisters listeners at a rate given in
 * microseconds.
 */
package platform.services

import android.hardware.Sensor
import android.hardware.SensorEventListener

interface SensorSource {
    fun unregisterListener(listener: SensorEventListener)
    fun registerListener(listener: SensorEventListener, sensor: Sensor, rateUs: Int)
    fun getDefaultSensor(type: Int): Sensor?
}
