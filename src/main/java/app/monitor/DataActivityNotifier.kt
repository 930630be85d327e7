/*
 * Forwards data-activity direction changes from a TelephonyCallback to DataStateListener
 * subscribers, together with the phone type, which is read again for each listener at delivery
 * time.
 */
package app.monitor

import android.telephony.TelephonyCallback
import platform.services.TelephonyInfoSource

/**
 * Detect whether device is actively transferring data or not.
 *
 */
class DataActivityNotifier(val telephonyManager : TelephonyInfoSource) : BaseObservable<DataStateListener>() {

    /**
     * One instance is kept so the callback passed to unregister is the same object that was
     * registered.
     */
    private val callback = DataActivityCallback()

    inner class DataActivityCallback : TelephonyCallback(), TelephonyCallback.DataActivityListener {

        override fun onDataActivity(direction: Int) {
            notifyDataActivity(direction)
        }
    }

    fun notifyDataActivity(direction: Int) {
        for (listener in listeners)
            listener.onDataStateChanged(direction,telephonyManager.getPhoneType())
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
