/*
 * Maps a platform network type code to a radio generation and an access family, both worked out
 * again from the code on each read. One table decides the generation. The family checks the CDMA
 * and TD-SCDMA codes first and derives the rest from the generation.
 */
package network

import android.telephony.TelephonyManager
import network.NetworkTypes.NetworkClass
import network.NetworkTypes.NetworkSubtype

/** A platform network type code (TelephonyManager.NETWORK_TYPE_*) with its generation and family. */
class CellNetworkType(val code: Int) {

    /**
     * Any code outside this table, NETWORK_TYPE_UNKNOWN included, gives CLASS_UNKNOWN.
     */
    val networkClass: NetworkClass
        get() = when (code) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetworkClass.CLASS_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkClass.CLASS_3G
            // IWLAN counts as 4G here, so its family below comes out as LTE.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkClass.CLASS_4G
            TelephonyManager.NETWORK_TYPE_NR -> NetworkClass.CLASS_5G
            else -> NetworkClass.CLASS_UNKNOWN
        }

    val subtype: NetworkSubtype
        get() = when (code) {
            // These codes are checked before the generation because CDMA and 1xRTT would otherwise
            // fall to GSM, and the EVDO and EHRPD codes to UMTS; for example EVDO_A is 3G yet
            // reports CDMA.
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD -> NetworkSubtype.CDMA
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkSubtype.TD_SCDMA
            else -> when (networkClass) {
                NetworkClass.CLASS_2G -> NetworkSubtype.GSM
                NetworkClass.CLASS_3G -> NetworkSubtype.UMTS
                NetworkClass.CLASS_4G -> NetworkSubtype.LTE
                NetworkClass.CLASS_5G -> NetworkSubtype.NR
                else -> NetworkSubtype.UNKNOWN
            }
        }
}
