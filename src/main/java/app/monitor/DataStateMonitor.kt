/*
 * Forwards PhoneStateListener data activity values to DataStateListener observers, adding the
 * LISTEN_DATA_ACTIVITY flag on activation and removing it on deactivation.
 */
package app.monitor

import android.telephony.PhoneStateListener
import platform.services.TelephonyInfoSource

public class DataStateMonitor(telephonyManager: TelephonyInfoSource) :
    PhoneStateNotifier<DataStateListener>(telephonyManager) {

    private fun notifyDataStateListeners(dataState: Int) {
        for (listener: DataStateListener in listeners) {
            listener.onDataStateChanged(dataState, telephonyManager.getPhoneType())
        }
    }

    override fun onDataActivity2(dataActivity: Int) {
        // Parent handling runs first; listeners then receive the raw activity value as their data
        // state.
        super.onDataActivity2(dataActivity)
        notifyDataStateListeners(dataActivity)
    }

    override fun onActivate() {
        addEventFlag(PhoneStateListener.LISTEN_DATA_ACTIVITY)
    }

    override fun onDeactivate() {
        removeEventFlag(PhoneStateListener.LISTEN_DATA_ACTIVITY)
    }
}
