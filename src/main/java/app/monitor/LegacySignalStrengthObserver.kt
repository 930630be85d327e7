/*
 * Converts signal-strength events from the PhoneStateNotifier flag mechanism into CellInfo2
 * readings for SignalStrengthListener2 subscribers, listening only while subscribers exist.
 */
package app.monitor

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import app.monitor2.Monitor
import com.tm.radio.signal.CellInfo2
import platform.services.TelephonyInfoSource

class LegacySignalStrengthObserver(telephonyManager: TelephonyInfoSource) : PhoneStateNotifier<SignalStrengthListener2>(telephonyManager) {

    private fun notifySignalStrength(signal: CellInfo2) {
        for (listener in getListeners())
            listener.onSignalStrength(signal, telephonyManager.getPhoneType())
    }

    override fun onSignalStrengthsChanged2(signalStrength: SignalStrength?) {
        // The base handler runs first, even for a null reading, before this class filters and
        // converts it.
        super.onSignalStrengthsChanged2(signalStrength)
        if (signalStrength == null) return
        // A failed conversion is logged through Monitor and the event is dropped, so listeners see
        // only readings that converted successfully.
        try {
            val signal = CellInfo2.fromSignalStrength(signalStrength)
            notifySignalStrength(signal)
        } catch (e: Exception) {
            Monitor.logException(e)
        }
    }

    override fun onActivate() {
        addEventFlag(PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    override fun onDeactivate() {
        removeEventFlag(PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }
}
