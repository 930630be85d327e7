/*
 * Wraps WifiManager, fetched from the application context, as a NetworkState2 source for Wi-Fi
 * state, band and WPA3 support, and hotspot status. Connection info, scan results and configured
 * networks are only read after Monitor's quotas report user consent; otherwise null or an empty
 * list is returned. Band and feature checks go through getIfMinSdk with a fixed API level and
 * default. The hotspot check uses reflection, and a failure is remembered in a companion flag
 * shared by all instances.
 */
package app.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import app.monitor2.Monitor
import app.wifi.WifiInfoSnapshot
import com.tm.util.getIfMinSdk
import platform.services.NetworkState2

@SuppressLint("MissingPermission", "SystemServiceDetected")
class WifiSource(private val context: Context) : NetworkState2 {

    private val wifiManager: WifiManager? by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun getWifiConnectionInfo(): WifiInfoSnapshot? {
        // Without consent, or when the manager or its connectionInfo is null, the method falls
        // through to return null.
        if (Monitor.getQuotas().hasUserConsent()) {
            wifiManager?.connectionInfo?.let {
                return WifiInfoSnapshot.fromWifiInfo(it)
            }
        }
        return null
    }

    override fun getScanResults(): List<ScanResult> {
        return if (Monitor.getQuotas().hasUserConsent()) {
            wifiManager?.scanResults ?: emptyList()
        } else emptyList()
    }

    override fun getConfiguredNetworks(): List<WifiConfiguration>? {
        return if (Monitor.getQuotas().hasUserConsent()) {
            // With consent the list comes straight from the manager and may be null; without
            // consent it is an empty list.
            wifiManager?.configuredNetworks
        } else emptyList()
    }

    override fun getWifiState(): Int {
        return wifiManager?.wifiState ?: WifiManager.WIFI_STATE_UNKNOWN
    }

    override fun isWifiEnabled(): Boolean {
        return wifiManager?.isWifiEnabled == true
    }

    override fun isHotspotEnabled(): Boolean {
        // Hidden API; reflection is given up after the first failure
        if (wifiApReflectionAllowed && ServiceLocator.sdkVersion <= Build.VERSION_CODES.O) {
            try {
                val method = WifiManager::class.java.getDeclaredMethod("isWifiApEnabled")
                method.isAccessible = true
                return (method.invoke(wifiManager) as Boolean)
            } catch (t: Exception) {
                // Clearing the flag stops every later call, on any instance, from trying
                // reflection again; such calls then return false.
                wifiApReflectionAllowed = false
            }
        }
        return false
    }

    override fun isWifi60GHzSupported(): Boolean {
        return getIfMinSdk(wifiManager, Build.VERSION_CODES.S, false) {
            is60GHzBandSupported()
        }
    }

    override fun isWifi6GHzSupported(): Boolean {
        return getIfMinSdk(wifiManager, Build.VERSION_CODES.R, false) {
            is6GHzBandSupported()
        }
    }

    override fun isWifi24GHzSupported(): Boolean {
        // Unlike the other band checks, the default passed here is true.
        return getIfMinSdk(wifiManager, Build.VERSION_CODES.S, true) {
            is24GHzBandSupported()
        }
    }

    override fun isWpa3SaeH2eSupported(): Boolean {
        return getIfMinSdk(wifiManager, Build.VERSION_CODES.S, false) {
            this.isWpa3SaeH2eSupported
        }
    }

    override fun isWpa3SaePublicKeySupported(): Boolean {
        return getIfMinSdk(wifiManager, Build.VERSION_CODES.S, false) {
            this.isWpa3SaePublicKeySupported
        }
    }

    override fun isCarrierNetworkOffloadEnabled(subscriptionId: Int, defaultValue: Boolean): Boolean {
        // When the quotas' dispatcher flag is off, false is returned without querying the manager,
        // whatever defaultValue is.
        return if (!Monitor.getQuotas().dispatcher) {
            false
        } else {
            getIfMinSdk(wifiManager, Build.VERSION_CODES.S, false) {
                this.isCarrierNetworkOffloadEnabled(subscriptionId, defaultValue)
            }
        }
    }

    override fun getDhcpInfo(): DhcpInfo? {
        return wifiManager?.dhcpInfo
    }

    companion object {
        /**
         * Starts true; isHotspotEnabled sets it false after the first reflective failure, and
         * nothing shown sets it back.
         */
        private var wifiApReflectionAllowed = true
    }
}
