package com.tm.radio.signal

import android.content.Context
import android.telephony.CellInfo
import android.telephony.CellSignalStrength
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import app.monitor2.Monitor
import device.info.DeviceStatsCollector
import json.JsonObject
import location.LocationParams
import telephony.cells.CellSnapshot

/**
 * One signal-strength sample: when it was taken, the radio it was measured on, its level
 * (0-4) and power in dBm, and the operator that served it.
 */
class CellInfo2(
    val timestamp: Long,
    val radio: String,
    val level: Int,
    val dbm: Int,
    val networkInfo: OperatorInfo,
) {
    class OperatorInfo(val operator: String, val operatorName: String)

    var locationParams: LocationParams? = null

    /** The services (voice, data) of the cell the sample was measured on, as its snapshot names them. */
    val networkTypes: HashSet<CellSnapshot.NetworkType2> = HashSet()

    val summary: String get() = "sig{$radio|$level|$dbm}"

    val message: JsonObject
        get() = JsonObject().addLongString("sigts", timestamp).addString("sigrat", radio)
            .addInt("siglvl", level).addInt("sigdbm", dbm)

    override fun toString(): String = summary

    companion object {
        private fun radioOf(strength: CellSignalStrength?): String =
            strength?.javaClass?.simpleName?.removePrefix("CellSignalStrength")?.uppercase() ?: ""

        private fun currentOperator(): OperatorInfo {
            val tm = Monitor.getAppContext()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            return OperatorInfo(tm?.networkOperator ?: "", tm?.networkOperatorName ?: "")
        }

        @JvmStatic
        fun empty(): CellInfo2 =
            CellInfo2(DeviceStatsCollector.getCurrentTimeMillis(), "", 0, Int.MAX_VALUE, OperatorInfo("", ""))

        /** The strongest of the radios the platform reports. */
        @JvmStatic
        fun fromSignalStrength(signalStrength: SignalStrength): CellInfo2 {
            val strongest = signalStrength.cellSignalStrengths.maxByOrNull { it.level }
            return CellInfo2(DeviceStatsCollector.getCurrentTimeMillis(), radioOf(strongest), signalStrength.level,
                strongest?.dbm ?: Int.MAX_VALUE, currentOperator())
        }

        /** A null cell gives an empty sample. */
        @JvmStatic
        fun fromCellInfo(cellInfo: CellInfo?): CellInfo2 {
            if (cellInfo == null) return empty()
            val strength = cellInfo.cellSignalStrength
            val identity = cellInfo.cellIdentity
            return CellInfo2(DeviceStatsCollector.getCurrentTimeMillis(), radioOf(strength), strength.level, strength.dbm,
                OperatorInfo(currentOperator().operator, identity.operatorAlphaLong?.toString() ?: ""))
        }
    }
}
