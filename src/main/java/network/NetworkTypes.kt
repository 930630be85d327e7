package network

import android.telephony.TelephonyManager

/**
 * The radio generations and access technologies that the telemetry records and the speed-test
 * settings refer to by id.
 */
class NetworkTypes {

    enum class NetworkClass(val id: Int) {
        CLASS_UNKNOWN(0),
        CLASS_2G(1),
        CLASS_3G(2),
        CLASS_4G(3),
        CLASS_5G(4);

        companion object {
            @JvmStatic
            fun fromId(id: Int): NetworkClass = entries.firstOrNull { it.id == id } ?: CLASS_UNKNOWN
        }
    }

    /** Cellular subtypes carry the platform's network type code; Wi-Fi has one of its own. */
    enum class NetworkSubtype(val code: Int) {
        UNKNOWN(TelephonyManager.NETWORK_TYPE_UNKNOWN),
        GSM(TelephonyManager.NETWORK_TYPE_GSM),
        CDMA(TelephonyManager.NETWORK_TYPE_CDMA),
        UMTS(TelephonyManager.NETWORK_TYPE_UMTS),
        TD_SCDMA(TelephonyManager.NETWORK_TYPE_TD_SCDMA),
        LTE(TelephonyManager.NETWORK_TYPE_LTE),
        NR(TelephonyManager.NETWORK_TYPE_NR),
        WIFI(1000);

        val id: Int get() = code

        companion object {
            @JvmStatic
            fun fromId(id: Int): NetworkSubtype = entries.firstOrNull { it.code == id } ?: UNKNOWN
        }
    }
}
