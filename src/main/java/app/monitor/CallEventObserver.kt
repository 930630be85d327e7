/*
 * Reports call-state changes to CallStateListener subscribers through the event-flag mechanism of
 * PhoneStateNotifier. On Android 11 (R) and later, with mobile data enabled, it also reports call
 * disconnect causes. onActivate adds the flags when the first listener arrives, and onDeactivate
 * removes them when the last one leaves. The *2 callbacks send each event to a snapshot of the
 * listeners, together with the current phone type.
 */
package app.monitor

import android.os.Build
import android.telephony.PhoneStateListener
import app.telephony.ServiceLocator
import platform.services.TelephonyInfoSource

class CallEventObserver(telephonyManager: TelephonyInfoSource) : PhoneStateNotifier<CallStateListener>(telephonyManager) {

    private fun notifyCallState(state: Int, phoneNumber: String?) {
        for (listener in getListeners())
            listener.onCallState(state, phoneNumber, telephonyManager.getPhoneType())
    }

    override fun onActivate() {
        addEventFlag(PhoneStateListener.LISTEN_CALL_STATE)

        // The disconnect-cause flags need both API level R and mobile data turned on at activation
        // time; turning data on later does not add them until the next activation.
        if (ServiceLocator.sdkVersion >= Build.VERSION_CODES.R && telephonyManager.isDataEnabled()) {
            addEventFlag(PhoneStateListener.LISTEN_CALL_DISCONNECT_CAUSES)
            addEventFlag(PhoneStateListener.LISTEN_IMS_CALL_DISCONNECT_CAUSES)
        }
    }

    override fun onDeactivate() {
        removeEventFlag(PhoneStateListener.LISTEN_CALL_STATE)

        // Removes the disconnect-cause flags whether or not mobile data is still on; removing flags
        // that onActivate never added does nothing.
        if (ServiceLocator.sdkVersion >= Build.VERSION_CODES.R) {
            removeEventFlag(PhoneStateListener.LISTEN_CALL_DISCONNECT_CAUSES)
            removeEventFlag(PhoneStateListener.LISTEN_IMS_CALL_DISCONNECT_CAUSES)
        }
    }

    override fun onCallStateChanged2(state: Int, phoneNumber: String?) {
        notifyCallState(state, phoneNumber)
    }

    override fun onCallDisconnectCauseChanged2(disconnectCause: Int, preciseDisconnectCause: Int) {
        for (listener in getListeners())
            listener.onDisconnectCause(disconnectCause, preciseDisconnectCause, telephonyManager.getPhoneType())
    }
}
