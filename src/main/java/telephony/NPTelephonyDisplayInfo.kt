/*
 * Holds a timestamped snapshot of telephony display info and writes it as JSON, with ts as a long
 * string and both network types as ints, which default to -1.
 */
package telephony

import android.telephony.TelephonyDisplayInfo
import device.info.DeviceStatsCollector
import json.JsonObject
import json.JsonSerializable

data class NPTelephonyDisplayInfo(
    private val ts: Long = DeviceStatsCollector.getCurrentTimeMillis(),
    private val networkType: Int = -1,
    private val overridingNetworkType: Int = -1,
) : JsonSerializable {

    override fun writeJson(message: JsonObject) {
        message
            .addLongString("ts", ts)
            .addInt("networkType", networkType)
            .addInt("overridingNetworkType", overridingNetworkType)
    }

    companion object DisplayInfoFactory {

        /**
         * ts keeps its default, the current time when this factory runs.
         */
        fun fromDisplayInfo(displayInfo: TelephonyDisplayInfo): NPTelephonyDisplayInfo {
            return NPTelephonyDisplayInfo(
                networkType = displayInfo.networkType,
                overridingNetworkType = displayInfo.overrideNetworkType
            )
        }

    }
}
