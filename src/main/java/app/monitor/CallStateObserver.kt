/*
 * Delivers call state and disconnect causes to CallStateListener subscribers through
 * TelephonyCallback objects instead of event flags. Both callbacks are created once and held for
 * the observer's lifetime. The call-state callback is registered only if Monitor quotas are
 * enabled, and the disconnect callback only if mobile data is on, with both conditions checked at
 * activation.
 */
package app.monitor

import android.telephony.TelephonyCallback
import android.telephony.ims.ImsReasonInfo
import app.monitor2.Monitor
import platform.services.TelephonyInfoSource

class CallStateObserver(telephonyManager: TelephonyInfoSource) : PhoneStateNotifier<CallStateListener>(telephonyManager) {

    private val callStateCallback = CallStateCallback()

    private val disconnectCallback = CallDisconnectCallback()

    override fun onActivate() {
        if (Monitor.getQuotas().isEnabled())
            telephonyManager.registerTelephonyCallback(callStateCallback)

        if (telephonyManager.isDataEnabled()) {
            telephonyManager.registerTelephonyCallback(disconnectCallback)
        }
    }

    /**
     * Both callbacks are unregistered unconditionally, whichever of them onActivate actually
     * registered.
     */
    override fun onDeactivate() {
        telephonyManager.unregisterTelephonyCallback(callStateCallback)
        telephonyManager.unregisterTelephonyCallback(disconnectCallback)
    }

    inner class CallStateCallback : TelephonyCallback(), TelephonyCallback.CallStateListener {

        override fun onCallStateChanged(state: Int) {
            for (listener in getListeners())
                // The callback supplies no phone number, so listeners always get null here.
                listener.onCallState(state, null, telephonyManager.getPhoneType())
        }
    }

    inner class CallDisconnectCallback : TelephonyCallback(),
        TelephonyCallback.CallDisconnectCauseListener,
        TelephonyCallback.ImsCallDisconnectCauseListener {

        override fun onCallDisconnectCauseChanged(disconnectCause: Int, preciseDisconnectCause: Int) {
            for (listener in getListeners())
                listener.onDisconnectCause(disconnectCause, preciseDisconnectCause, telephonyManager.getPhoneType())
        }

        override fun onImsCallDisconnectCauseChanged(imsReasonInfo: ImsReasonInfo) {
            for (listener in getListeners())
                // Passes the ImsReasonInfo through unchanged, with the phone type read at
                // dispatch.
                listener.onImsDisconnectCause(imsReasonInfo, telephonyManager.getPhoneType())
        }
    }
}
