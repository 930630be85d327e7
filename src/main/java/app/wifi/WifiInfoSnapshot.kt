/*
 * Copies the fields of an Android WifiInfo into an immutable value object with field-by-field
 * equality, hashing and a readable string. The factory reads each field once, and it wraps each
 * getter from a newer API level in getIfMinSdk with a level and a default value. Equality and
 * hashCode cover the same eleven fields. As a result, two snapshots holding the same values
 * compare equal and hash alike, so they can be used in sets or as map keys.
 */
package app.wifi

import android.annotation.SuppressLint
import android.net.wifi.WifiInfo
import com.tm.util.getIfMinSdk

public class WifiInfoSnapshot(
    public val SSID: String,
    public val BSSID: String,
    public val linkSpeed: Int,
    public val networkId: Int,
    public val rssi: Int,
    public val maxSupportedRxLinkSpeedMbps: Int,
    public val maxSupportedTxLinkSpeedMbps: Int,
    public val wifiStandard: Int,
    public val macAddress: String,
    public val subscriptionId: Int,
    public val currentSecurityType: Int
) {

    public companion object Factory {
        /**
         * NewApi is suppressed for the getters wrapped in getIfMinSdk, and HardwareIds is
         * suppressed for the BSSID and MAC address reads.
         */
        @SuppressLint("NewApi", "HardwareIds")
        public fun fromWifiInfo(wifiInfo: WifiInfo): WifiInfoSnapshot {
            return WifiInfoSnapshot(
                wifiInfo.ssid,
                wifiInfo.bssid ?: "",
                wifiInfo.linkSpeed,
                wifiInfo.networkId,
                wifiInfo.rssi,
                getIfMinSdk(30, -1) { wifiInfo.maxSupportedRxLinkSpeedMbps },
                getIfMinSdk(30, -1) { wifiInfo.maxSupportedTxLinkSpeedMbps },
                getIfMinSdk(30, 0) { wifiInfo.wifiStandard },
                wifiInfo.macAddress,
                getIfMinSdk(31, -1) { wifiInfo.subscriptionId },
                getIfMinSdk(31, -1) { wifiInfo.currentSecurityType }
            )
        }
    }

    /**
     * Returns true at once for the same instance and false for anything that is not a snapshot.
     * Otherwise it compares fields in constructor order and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiInfoSnapshot) return false

        if (SSID != other.SSID) return false
        if (BSSID != other.BSSID) return false
        if (linkSpeed != other.linkSpeed) return false
        if (networkId != other.networkId) return false
        if (rssi != other.rssi) return false
        if (maxSupportedRxLinkSpeedMbps != other.maxSupportedRxLinkSpeedMbps) return false
        if (maxSupportedTxLinkSpeedMbps != other.maxSupportedTxLinkSpeedMbps) return false
        if (wifiStandard != other.wifiStandard) return false
        if (macAddress != other.macAddress) return false
        if (subscriptionId != other.subscriptionId) return false
        return currentSecurityType == other.currentSecurityType
    }

    /**
     * Uses the same fields as equals, so equal snapshots always hash equally. Int overflow simply
     * wraps. For example, with SSID hash h, the value after the BSSID step is 31*h plus the BSSID
     * hash.
     */
    override fun hashCode(): Int {
        var result = SSID.hashCode()
        result = 31 * result + BSSID.hashCode()
        result = 31 * result + linkSpeed
        result = 31 * result + networkId
        result = 31 * result + rssi
        result = 31 * result + maxSupportedRxLinkSpeedMbps
        result = 31 * result + maxSupportedTxLinkSpeedMbps
        result = 31 * result + wifiStandard
        result = 31 * result + macAddress.hashCode()
        result = 31 * result + subscriptionId
        result = 31 * result + currentSecurityType
        return result
    }

    /**
     * Lists every field as name=value inside NPWifiInfo(...), including the full BSSID and MAC
     * address.
     */
    override fun toString(): String {
        return "NPWifiInfo(" +
                "SSID=$SSID, " +
                "BSSID=$BSSID, " +
                "linkSpeed=$linkSpeed, " +
                "networkId=$networkId, " +
                "rssi=$rssi, " +
                "maxSupportedRxLinkSpeedMbps=$maxSupportedRxLinkSpeedMbps, " +
                "maxSupportedTxLinkSpeedMbps=$maxSupportedTxLinkSpeedMbps, " +
                "wifiStandard=$wifiStandard, " +
                "macAddress=$macAddress, " +
                "subscriptionId=$subscriptionId, " +
                "currentSecurityType=$currentSecurityType)"
    }
}
