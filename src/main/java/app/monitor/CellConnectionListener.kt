/*
 * Callback contract for registration failures and precise data connection changes, each reported
 * with the subscription id it belongs to.
 */
package app.monitor

import android.telephony.PreciseDataConnectionState
import app.cellinfo.CellRecord

/**
 * Cell connection state listener.
 *
 */
interface CellConnectionListener {
    fun onRegistrationFailed(cellRecord: CellRecord, chosenPlmn: String, domain: Int, causeCode: Int, additionalCauseCode: Int, subId: Int)

    fun onPreciseDataConnectionChanged(dataConnectionState: PreciseDataConnectionState?, subId: Int)
}
