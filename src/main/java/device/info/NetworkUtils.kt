/*
 * Answers connectivity and operator questions from the platform's ConnectivityManager and
 * TelephonyManager, which are fetched again on each call from Monitor's application context. The
 * methods that read these services fall back when the context or service is missing: false for the
 * checks, NETWORK_TYPE_UNKNOWN and SIM_STATE_UNKNOWN for the codes, and identity params without
 * codes. The Wi-Fi check and isMobileConnected(false) look only at the active network, while the
 * other mobile checks scan every known network. Both identity methods parse the operator string
 * through fromOperator.
 */
package device.info

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import app.monitor2.Monitor
import location.LocationParams
import network.CellNetworkType
import platform.services.TelephonyInfoSource

/** The device's current connection: Wi-Fi or mobile, the radio type, the operator and roaming. */
object NetworkUtils {

    /**
     * Lists capabilities of every network the system knows. Networks whose capabilities come back
     * null are dropped, and a missing context or service gives an empty list, so any() reads false
     * and none() reads true.
     */
    private fun capabilities(): List<NetworkCapabilities> {
        val cm = Monitor.getAppContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return emptyList()
        return cm.allNetworks.mapNotNull { cm.getNetworkCapabilities(it) }
    }

    /**
     * Returns null when there is no context, no active network or no capabilities. Callers compare
     * with == true, so null counts as not connected.
     */
    private fun activeCapabilities(): NetworkCapabilities? {
        val cm = Monitor.getAppContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return null
        return cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
    }

    /**
     * Returns null without an app context. isCurrentSimAllowed then compares null with false and
     * gets false.
     */
    private fun telephony(): TelephonyManager? =
        Monitor.getAppContext()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    @JvmStatic
    fun isWifiConnected(): Boolean = activeCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /** With anyNetwork a connected cellular network counts even when it is not the active one. */
    @JvmStatic
    fun isMobileConnected(anyNetwork: Boolean): Boolean =
        if (anyNetwork) capabilities().any { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) }
        else activeCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

    /**
     * True only when the active network is cellular and no known network has Wi-Fi transport, so a
     * connected but inactive Wi-Fi network also makes it false.
     */
    @JvmStatic
    fun isMobileConnectedOnly(): Boolean = isMobileConnected(false) && capabilities().none { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }

    /** The SIM is served by its home network (not roaming). */
    @JvmStatic
    fun isCurrentSimAllowed(): Boolean = telephony()?.isNetworkRoaming == false

    /**
     * Wraps the raw TelephonyManager code in CellNetworkType, so callers get the same object for
     * known and unknown types.
     */
    @JvmStatic
    fun getNetworkType(): CellNetworkType {
        // The platform throws SecurityException here when the app lacks the phone-state
        // permission; that case is reported as unknown, like a missing service.
        val code = try {
            telephony()?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        return CellNetworkType(code)
    }

    /**
     * Goes through getNetworkType, so it shares the same unknown fallback.
     */
    @JvmStatic
    fun getMobileSubtype(): Int = getNetworkType().subtype.code

    @JvmStatic
    fun getSimState(): Int = telephony()?.simState ?: TelephonyManager.SIM_STATE_UNKNOWN

    @JvmStatic
    fun getNetworkIdentity(): LocationParams = fromOperator(telephony()?.networkOperator)

    /**
     * Same parsing as getNetworkIdentity, but the operator comes from the given source instead of
     * the system service.
     */
    @JvmStatic
    fun buildNetworkIdentity(telephonyManager: TelephonyInfoSource): LocationParams = fromOperator(telephonyManager.getNetworkOperator())

    /** "mccmnc" as the platform gives it: three digits of country code, then two or three of network code. */
    private fun fromOperator(operator: String?): LocationParams {
        // The NETWORK kind is set even when the operator is unusable, so callers always get a
        // params object; only mcc and mnc may stay unset.
        val params = LocationParams(LocationParams.IdentityKind.NETWORK)
        // Needs at least five characters, all digits; null, short or non-numeric operators leave
        // the codes unset.
        if (operator != null && operator.length >= 5 && operator.all { it.isDigit() }) {
            // Example: "310260" gives mcc 310 and mnc 260. "20201" gives 202 and 1, because toInt
            // drops the leading zero.
            params.setMcc(operator.substring(0, 3).toInt()).setMnc(operator.substring(3).toInt())
        }
        return params
    }
}
