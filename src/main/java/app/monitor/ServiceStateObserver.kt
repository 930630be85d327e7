/*
 * Builds a ChargeState from each service-state callback and hands it to SignalListener subscribers
 * with the current phone type, keeping one TelephonyCallback registered while any subscriber
 * exists.
 */
package app.monitor

import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import platform.services.TelephonyInfoSource
import telephony.ChargeState

class ServiceStateObserver(telephonyManager: TelephonyInfoSource) : PhoneStateNotifier<SignalListener>(telephonyManager) {

    private val callback = ServiceStateCallback()

    /**
     * Public, so a ServiceState can also be pushed in directly; one ChargeState is built per call
     * and shared by all listeners.
     */
    fun notifyServiceState(serviceState: ServiceState) {
        val chargeState = ChargeState(serviceState)
        for (listener in getListeners())
            listener.onChargeStateChanged(chargeState, telephonyManager.getPhoneType())
    }

    override fun onActivate() {
        telephonyManager.registerTelephonyCallback(callback)
    }

    override fun onDeactivate() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }

    inner class ServiceStateCallback : TelephonyCallback(), TelephonyCallback.ServiceStateListener {

        override fun onServiceStateChanged(serviceState: ServiceState) {
            notifyServiceState(serviceState)
        }
    }
}
