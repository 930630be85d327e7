package com.tm.util

import telephony.cells.CellLocationBase

/**
 * Writes a cell as the records carry it: "mcc#mnc#cell ids#home", where home is 1 while the SIM is
 * on its home network.
 */
class CellLocationEncoder {
    private val text = StringBuilder()

    fun encode(cell: CellLocationBase, homeNetwork: Boolean) {
        text.setLength(0)
        text.append(cell.locationSource.mcc).append('#').append(cell.locationSource.mnc).append('#')
            .append(cell.toString()).append('#').append(if (homeNetwork) 1 else 0)
    }

    override fun toString(): String = text.toString()
}
