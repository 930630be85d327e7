/*
 * Registers a TelephonyCallback for display-info changes and hands each change, wrapped as
 * NpTelephonyDisplayInfo, to every DisplayInfoListener along with the current subscription id.
 */
package app.monitor

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import app.monitor2.Monitor
import platform.services.TelephonyInfoSource
import telephony.NPTelephonyDisplayInfo as NpTelephonyDisplayInfo

/**
 * Notifier that uses [TelephonyCallback] to collect cellular layer state changes.
 *
 * Can collect extra extended network types on newer API levels.
 *
 */
class DisplayInfoRegistry(val telephonyManager: TelephonyInfoSource) :
    BaseObservable<DisplayInfoListener>() {

    private val callback = DisplayInfoCallback()

    inner class DisplayInfoCallback : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
        override fun onDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
            notifyDisplayInfoChanged(displayInfo)
        }
    }

    fun notifyDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
        // The wrapper is built once per event and the same instance goes to all listeners; only
        // the subscription id is read again for each listener.
        val info = NpTelephonyDisplayInfo.fromDisplayInfo(displayInfo)
        listeners.forEach {
            it.onDisplayInfoChanged(info,telephonyManager.getSubscriptionId())
        }
    }

    /**
     * Starts receiving updates
     */
    override fun onActivate() {
        // Checked only at activation: with quotas disabled and mobile data off, no callback is
        // registered.
        if (Monitor.getQuotas().isEnabled() || telephonyManager.isDataEnabled()) {
            telephonyManager.registerTelephonyCallback(callback)
        }
    }

    /**
     * Stops receiving updates
     */
    override fun onDeactivate() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }
}
