/*
 * Callback contract for observers of converted cell locations paired with a phone type.
 */
package app.monitor

import telephony.cells.CellLocationBase

public interface CellLocationListener {
    fun onCellLocationChanged(
        cellLocation: CellLocationBase,
        phoneType: Int
    )
}
