package app.monitor

import android.telephony.TelephonyCallback
import platform.services.TelephonyInfoSource

/**
 * Collect data connection state changes using [TelephonyCallback#onDataConnectionStateChanged]
 * (this callback is available on API 31+)
 *
 */
open class DataConnectionStateNotifier(telephonyManager: TelephonyInfoSource) :
    PhoneStateNotifier<DataConnectionListener>(telephonyManager) {
    /**
     * Held as a field so that onDeactivate unregisters the same instance that onActivate
     * registered.
     */
    private val callback = DataConnectionStateCallback()

    /**
     * Events arrive through TelephonyCallback, so this class never adds an event flag on the
     * inherited PhoneStateListener.
     */
    inner class DataConnectionStateCallback : TelephonyCallback(), TelephonyCallback.DataConnectionStateListener {
        override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
            notifyDataConnectionChanged(state, networkType)
        }
    }

    /**
     * Each listener also gets getSubscriptionId(), which is read once per listener.
     */
    fun notifyDataConnectionChanged(state: Int, networkType: Int) {
        listeners.forEach { it.onDataConnectionUpdated(state, networkType,telephonyManager.getSubscriptionId()) }
    }

    /**
     * Starts receiving updates
     */
    override fun onActivate() {
        telephonyManager.registerTelephonyCallback(callback)
    }

    /**
     * Stops receiving updates
     */
    override fun onDeactivate() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }
}
