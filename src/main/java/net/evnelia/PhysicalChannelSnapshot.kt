/*
 * Captures one reading of a cell's physical channel settings, namely bandwidths, channel numbers,
 * band, frequencies, cell id, network type and connection status, together with the time it was
 * taken. fromConfig copies a platform PhysicalChannelConfig and stamps it with the collector's
 * clock. writeJson then writes every field into a JsonObject. Equality and hashing cover all
 * eleven fields, the timestamp included.
 */
package net.evnelia

import android.annotation.TargetApi
import android.os.Build
import android.telephony.PhysicalChannelConfig
import device.info.DeviceStatsCollector
import json.JsonObject
import json.JsonSerializable

class PhysicalChannelSnapshot constructor(
    private val ts: Long,
    private val cellBandwidthDownlinkKhz: Int,
    private val cellBandwidthUplinkKhz: Int,
    private val downlinkChannelNumber: Int,
    private val uplinkChannelNumber: Int,
    private val band: Int,
    private val downlinkFrequencyKhz: Int,
    private val uplinkFrequencyKhz: Int,
    private val physicalCellId: Int,
    private val networkType: Int,
    private val connectionStatus: Int,
) : JsonSerializable{

    /**
     * The bandwidth keys are shortened to downlinkCellBandwKhz and uplinkCellBandwKhz, so they
     * differ from the property names, while every other key matches its property.
     */
    override fun writeJson(message: JsonObject) {
        message.addLongString("ts", ts)
            .addInt("downlinkCellBandwKhz", cellBandwidthDownlinkKhz)
            .addInt("uplinkCellBandwKhz", cellBandwidthUplinkKhz)
            .addInt("downlinkChannelNumber", downlinkChannelNumber)
            .addInt("uplinkChannelNumber", uplinkChannelNumber)
            .addInt("band", band)
            .addInt("downlinkFrequencyKhz", downlinkFrequencyKhz)
            .addInt("uplinkFrequencyKhz", uplinkFrequencyKhz)
            .addInt("physicalCellId", physicalCellId)
            .addInt("networkType", networkType)
            .addInt("connectionStatus", connectionStatus)
    }

    /**
     * Because ts is compared, two snapshots of an unchanged channel taken at different times are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhysicalChannelSnapshot) return false

        if (ts != other.ts) return false
        if (cellBandwidthDownlinkKhz != other.cellBandwidthDownlinkKhz) return false
        if (cellBandwidthUplinkKhz != other.cellBandwidthUplinkKhz) return false
        if (downlinkChannelNumber != other.downlinkChannelNumber) return false
        if (uplinkChannelNumber != other.uplinkChannelNumber) return false
        if (band != other.band) return false
        if (downlinkFrequencyKhz != other.downlinkFrequencyKhz) return false
        if (uplinkFrequencyKhz != other.uplinkFrequencyKhz) return false
        if (physicalCellId != other.physicalCellId) return false
        if (networkType != other.networkType) return false
        if (connectionStatus != other.connectionStatus) return false

        return true
    }

    /**
     * ts.hashCode folds the high and low 32 bits of the Long together, so ts = 4294967297 (2^32 +
     * 1) contributes 0 while ts = 2^32 contributes 1; the ten Ints are then folded in with
     * multiplier 31.
     */
    override fun hashCode(): Int {
        var result = ts.hashCode()
        result = 31 * result + cellBandwidthDownlinkKhz
        result = 31 * result + cellBandwidthUplinkKhz
        result = 31 * result + downlinkChannelNumber
        result = 31 * result + uplinkChannelNumber
        result = 31 * result + band
        result = 31 * result + downlinkFrequencyKhz
        result = 31 * result + uplinkFrequencyKhz
        result = 31 * result + physicalCellId
        result = 31 * result + networkType
        result = 31 * result + connectionStatus
        return result
    }

    /**
     * Log output is labeled NPPhysicalChannelConfig rather than with the class name.
     */
    override fun toString(): String {
        return "NPPhysicalChannelConfig(" +
                "ts=$ts, " +
                "cellBandwidthDownlinkKhz=$cellBandwidthDownlinkKhz, " +
                "cellBandwidthUplinkKhz=$cellBandwidthUplinkKhz, " +
                "downlinkChannelNumber=$downlinkChannelNumber, " +
                "uplinkChannelNumber=$uplinkChannelNumber, " +
                "band=$band, " +
                "downlinkFrequencyKhz=$downlinkFrequencyKhz, " +
                "uplinkFrequencyKhz=$uplinkFrequencyKhz, " +
                "physicalCellId=$physicalCellId, " +
                "networkType=$networkType, " +
                "connectionStatus=$connectionStatus" +
                ")"
    }

    companion object {
        /**
         * TargetApi only silences lint and adds no runtime check, so callers must invoke this only
         * on Android S (API 31) or later, where all these getters exist; the timestamp is taken
         * when fromConfig runs, and the platform's unknown-value sentinels are copied unchanged.
         */
        @TargetApi(Build.VERSION_CODES.S)
        fun fromConfig(config: PhysicalChannelConfig): PhysicalChannelSnapshot {
            return PhysicalChannelSnapshot(
                ts = DeviceStatsCollector.getCurrentTimeMillis(),
                cellBandwidthDownlinkKhz = config.cellBandwidthDownlinkKhz,
                cellBandwidthUplinkKhz = config.cellBandwidthUplinkKhz,
                downlinkChannelNumber = config.downlinkChannelNumber,
                uplinkChannelNumber = config.uplinkChannelNumber,
                band = config.band,
                downlinkFrequencyKhz = config.downlinkFrequencyKhz,
                uplinkFrequencyKhz = config.uplinkFrequencyKhz,
                physicalCellId = config.physicalCellId,
                networkType = config.networkType,
                connectionStatus = config.connectionStatus
            )
        }
    }
}
