/*
 * Turns service-state events from the PhoneStateNotifier flag mechanism into ChargeState values
 * for SignalListener subscribers, listening only while at least one subscriber is registered.
 */
package app.monitor

import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import platform.services.TelephonyInfoSource
import telephony.ChargeState

class LegacyServiceStateObserver(telephonyManager: TelephonyInfoSource) : PhoneStateNotifier<SignalListener>(telephonyManager) {

    private fun dispatchServiceState(chargeState: ChargeState) {
        for (listener in getListeners())
            listener.onChargeStateChanged(chargeState, telephonyManager.getPhoneType())
    }

    override fun onActivate() {
        addEventFlag(PhoneStateListener.LISTEN_SERVICE_STATE)
    }

    override fun onDeactivate() {
        removeEventFlag(PhoneStateListener.LISTEN_SERVICE_STATE)
    }

    override fun onServiceStateChanged2(serviceState: ServiceState?) {
        // A null service state is dropped, so listeners never receive a ChargeState built from
        // null.
        if (serviceState == null) return
        dispatchServiceState(ChargeState(serviceState))
    }
}
