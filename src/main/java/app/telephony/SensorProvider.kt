/*
 * Forwards sensor lookup, registration and unregistration to a SensorManager that is fetched
 * lazily behind SensorSource. When the manager reference is null, the calls do nothing and
 * getDefaultSensor returns null.
 */
package app.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import platform.services.SensorSource

@SuppressLint("SystemServiceDetected")
class SensorProvider(
    private val context: Context
) : SensorSource {

    private val sensorManager: SensorManager? by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun unregisterListener(listener: SensorEventListener) {
        // This overload detaches the listener from every sensor it was registered on, not from a
        // single one.
        sensorManager?.unregisterListener(listener)
    }

    override fun registerListener(listener: SensorEventListener, sensor: Sensor, rate: Int) {
        sensorManager?.registerListener(listener, sensor, rate)
    }

    override fun getDefaultSensor(type: Int): Sensor? {
        return sensorManager?.getDefaultSensor(type)
    }
}
