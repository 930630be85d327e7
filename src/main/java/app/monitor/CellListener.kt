/*
 * Receives cell location updates and signal readings, each tagged with the phone type.
 */
package app.monitor

import com.tm.radio.signal.CellInfo2
import telephony.cells.CellLocationBase

interface CellListener {
    fun onCellUpdate(cellLocation: CellLocationBase, phoneType: Int)
    fun onSignalStrength(signal: CellInfo2, phoneType: Int)
}
