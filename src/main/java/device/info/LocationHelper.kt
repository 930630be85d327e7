/*
 * Chooses a device location and derives values from it, gated by Monitor's feature flags and
 * reading platform data through ServiceLocator. getBestLocation weighs the location cached in
 * Monitor's log against the newest last-known provider fix using isBetterLocation. getCountryCode
 * reverse-geocodes that choice. isProviderAllowed filters the providers that are read.
 */
package device.info

import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import app.monitor2.Monitor
import app.telephony.ServiceLocator
import kotlin.math.abs

object LocationHelper {

    @JvmStatic
    fun getProviderCode(location: Location): Byte {
        return when (location.provider) {
            null -> 1
            "gps" -> 3
            "network" -> 2
            "passive" -> 4
            "fused" -> 5
            else -> 0
        }
    }

    @JvmStatic
    fun getCountryCode(): String {
        // The first address's country code is used; a missing location or address, or any geocoder
        // exception, falls back to the SIM country ISO and then to an empty string.
        val location = getBestLocation()
        val countryCode = location?.let {
            try {
                Geocoder(Monitor.getAppContext()).getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()?.countryCode
            } catch (e: Exception) {
                null
            }
        }
        return countryCode ?: (ServiceLocator.mobileData.getSimCountryIso() ?: "")
    }

    @JvmStatic
    fun getBestLocation(): Location? {
        val flags = Monitor.getFeatureFlags()
        if (!flags.isLocationGps() && !flags.isLocationWifi() && !flags.isLocationCell()) {
            return null
        }

        val cachedLocation = Monitor.getInstance()?.locationLog?.location
        val newestProviderLocation = getNewestProviderLocation()

        // When both are null isBetterLocation returns false, so the null provider result is
        // returned.
        return if (isBetterLocation(cachedLocation, newestProviderLocation)) {
            cachedLocation
        } else {
            newestProviderLocation
        }
    }

    @JvmStatic
    fun getLocationAgeSeconds(location: Location?): Long {
        // The difference is absolute, so a fix stamped after now still gets a positive age;
        // integer division truncates, e.g. 90,500 ms gives 90.
        return if (location == null) 0 else abs(DeviceStatsCollector.getCurrentTimeMillis() - location.time) / 1000
    }

    private fun getNewestProviderLocation(): Location? {
        // Providers without a last-known fix are dropped, and null is returned when none remain.
        return ServiceLocator.locationInfo.getProviders()
            .filter(::isProviderAllowed)
            .map { ServiceLocator.locationInfo.getLastKnownLocation(it) }
            .mapNotNull { it }
            .maxByOrNull { it.time }
    }

    @JvmStatic
    fun isProviderAllowed(provider: String?): Boolean {
        val flags = Monitor.getFeatureFlags()

        // Providers other than null, passive, gps and network, such as fused, are always allowed.
        return when (provider) {
            null, LocationManager.PASSIVE_PROVIDER -> flags.isLocationGps() || flags.isLocationWifi()
            LocationManager.GPS_PROVIDER -> flags.isLocationGps()
            LocationManager.NETWORK_PROVIDER -> flags.isLocationWifi()
            else -> true
        }
    }

    @JvmStatic
    fun isBetterLocation(location: Location?, compare: Location?): Boolean {
        return when {
            location == null && compare == null -> false
            location != null && compare == null -> true
            location == null && compare != null -> false
            else -> try {
                val timeDelta = (checkNotNull(location).time - checkNotNull(compare).time).toInt()
                return when {
                    // More than two minutes newer wins and more than two minutes older loses,
                    // whatever the accuracy.
                    timeDelta > 120000 -> true
                    timeDelta < -120000 -> false
                    else -> {
                        // E.g. accuracies 3 and 20 give 3 - 5 = -2, so location wins when both
                        // sides have an accuracy.
                        val accuracyDelta = (location.accuracy - compare.accuracy / 4).toInt()

                        val isLocationAccurate = location.hasAccuracy() && location.accuracy > 0
                        val isCompareAccurate = compare.hasAccuracy() && compare.accuracy > 0

                        // An accuracy on only one side decides. With both, accuracyDelta decides
                        // and a tie goes to the newer fix. With neither, the newer fix wins.
                        when {
                            isLocationAccurate || isCompareAccurate -> {
                                when {
                                    isLocationAccurate && !isCompareAccurate -> true
                                    !isLocationAccurate && isCompareAccurate -> false
                                    else -> {
                                        return when {
                                            accuracyDelta < 0 -> true
                                            accuracyDelta == 0 && timeDelta > 0 -> true
                                            else -> false
                                        }
                                    }
                                }
                            }
                            else -> timeDelta > 0
                        }
                    }
                }
            } catch (e: Exception) {
                Monitor.logException(e)
                false
            }
        }
    }

}
