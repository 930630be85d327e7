/*
 * Lists location providers, reads last known fixes and whether a provider is enabled, and starts
 * or stops update listeners through LocationManager. Reads fall back to an empty list, null or
 * false, and the manager is fetched again on each call.
 */
package app.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.tm.util.getSafe
import com.tm.util.runSafe
import platform.services.LocationSource

/** LocationManager behind the telemetry's LocationSource; without location permission reads give nothing. */
@SuppressLint("MissingPermission")
class LocationProvider(private val context: Context) : LocationSource {
    private val locationManager: LocationManager? get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    override fun getProviders(): List<String> = locationManager.getSafe(true, emptyList()) { allProviders }

    override fun getLastKnownLocation(provider: String): Location? = locationManager.getSafe(true, null) { getLastKnownLocation(provider) }

    /**
     * Updates are delivered on the app's main looper, so the listener runs on the main thread.
     */
    override fun requestLocationUpdates(provider: String, minTimeMs: Long, minDistance: Float, listener: LocationListener) =
        locationManager.runSafe(true) { requestLocationUpdates(provider, minTimeMs, minDistance, listener, context.mainLooper) }

    override fun isProviderEnabled(provider: String): Boolean = locationManager.getSafe(true, false) { isProviderEnabled(provider) }

    /**
     * Stops updates only for the same listener instance that was passed to requestLocationUpdates.
     */
    override fun removeUpdates(listener: LocationListener) = locationManager.runSafe(true) { removeUpdates(listener) }
}
