/*
 * Location access: lists providers and checks whether they are enabled, reads a provider's last
 * known Location, and adds or removes LocationListener updates limited by minimum time in
 * milliseconds and minimum distance.
 */
package platform.services

import android.location.Location
import android.location.LocationListener

interface LocationSource {
    fun getProviders(): List<String>
    fun getLastKnownLocation(provider: String): Location?
    fun requestLocationUpdates(
        provider: String,
        minTimeMs: Long,
        minDistance: Float,
        listener: LocationListener
    )

    fun isProviderEnabled(provider: String): Boolean
    fun removeUpdates(listener: LocationListener)
}
