/*
 * Receives a converted signal reading together with the phone type at dispatch.
 */
package app.monitor

import com.tm.radio.signal.CellInfo2

interface SignalStrengthListener2 {
    fun onSignalStrength(signal: CellInfo2, phoneType: Int)
}
