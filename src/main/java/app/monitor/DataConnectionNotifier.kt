package app.monitor

import android.telephony.PhoneStateListener
import platform.services.TelephonyInfoSource

/**
 * Collect data connection state changes
 *
 */
open class DataConnectionNotifier(telephonyManager : TelephonyInfoSource) :
        PhoneStateNotifier<DataConnectionListener>(telephonyManager) {


    /**
     * The getSubscriptionId() value fills the listener's third argument and is read per listener.
     */
    private fun notifyDataConnectionChanged(state: Int, networkType: Int) {
        listeners.forEach { it.onDataConnectionUpdated(state, networkType,telephonyManager.getSubscriptionId()) }
    }

    @Suppress("DEPRECATION")
    override fun onDataConnectionStateChanged2(state: Int, networkType: Int) {
        notifyDataConnectionChanged(state, networkType)
    }

    /**
     * Starts receiving updates
     */
    override fun onActivate() {
        // The flag is merged into this notifier's mask, and the listener is re-registered with the
        // combined flags.
        addEventFlag(PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }

    /**
     * Stops receiving updates
     */
    override fun onDeactivate() {
        removeEventFlag(PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }
}
