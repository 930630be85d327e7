package com.tm.radio.signal

import android.telephony.CellInfo

/**
 * Joins the last signal-strength sample with the cells the platform reported: when the sample
 * carries no power reading, the registered cell's reading stands in for it.
 */
class SignalStrengthCollector {

    private var signalStrength: CellInfo2 = CellInfo2.empty()
    private var cellInfos: List<CellInfo?> = emptyList()

    fun setSignalStrength(signalStrength: CellInfo2) {
        this.signalStrength = signalStrength
    }

    fun setCellInfos(cellInfos: List<CellInfo?>?) {
        this.cellInfos = cellInfos.orEmpty()
    }

    fun buildSignalStrength(): CellInfo2 {
        if (signalStrength.dbm != Int.MAX_VALUE) return signalStrength
        val registered = cellInfos.firstOrNull { it?.isRegistered == true } ?: return signalStrength
        return CellInfo2.fromCellInfo(registered)
    }
}
