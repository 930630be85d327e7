/*
 * Gathers the Wi-Fi readings behind one interface: the current connection, scan results, saved
 * networks, radio and hotspot state, supported bands, WPA3 features, carrier offload and DHCP
 * data. Three getters may return null; the rest answer with lists, ints or booleans.
 */
package platform.services

import android.net.DhcpInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import app.wifi.WifiInfoSnapshot

/** The Wi-Fi state the telemetry reads: connection, scan results, bands and features. */
interface NetworkState2 {
    fun getWifiConnectionInfo(): WifiInfoSnapshot?
    fun getScanResults(): List<ScanResult>
    fun getConfiguredNetworks(): List<WifiConfiguration>?
    fun getWifiState(): Int
    fun isWifiEnabled(): Boolean
    fun isHotspotEnabled(): Boolean
    fun isWifi60GHzSupported(): Boolean
    fun isWifi6GHzSupported(): Boolean
    fun isWifi24GHzSupported(): Boolean
    fun isWpa3SaeH2eSupported(): Boolean
    fun isWpa3SaePublicKeySupported(): Boolean
    fun isCarrierNetworkOffloadEnabled(subscriptionId: Int, defaultValue: Boolean): Boolean
    fun getDhcpInfo(): DhcpInfo?
}
