/*
 * Converts signal-strength callbacks into CellInfo2 readings for SignalStrengthListener2
 * subscribers, keeping one TelephonyCallback registered from the first subscriber until the last
 * is removed.
 */
package app.monitor

import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import com.tm.radio.signal.CellInfo2
import platform.services.TelephonyInfoSource

class SignalStrengthObserver(telephonyManager: TelephonyInfoSource) : PhoneStateNotifier<SignalStrengthListener2>(telephonyManager) {

    private val callback = SignalStrengthCallback()

    fun notifySignalStrength(signalStrength: SignalStrength) {
        // Converted once before the loop, so every listener receives the same CellInfo2 instance;
        // being public, this can also be called directly.
        val signal = CellInfo2.fromSignalStrength(signalStrength)
        for (listener in getListeners())
            listener.onSignalStrength(signal, telephonyManager.getPhoneType())
    }

    override fun onActivate() {
        telephonyManager.registerTelephonyCallback(callback)
    }

    override fun onDeactivate() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }

    inner class SignalStrengthCallback : TelephonyCallback(), TelephonyCallback.SignalStrengthsListener {

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            notifySignalStrength(signalStrength)
        }
    }
}
