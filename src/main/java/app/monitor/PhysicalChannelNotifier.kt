/*
 * Registers a TelephonyCallback for physical channel configuration changes when mobile data is on,
 * converts each reported config into a PhysicalChannelSnapshot and passes the list to every
 * PhysicalChannelListener with the current subscription id. The companion also supplies a
 * do-nothing Observable of the same listener type.
 */
package app.monitor

import android.telephony.PhysicalChannelConfig
import android.telephony.TelephonyCallback
import net.evnelia.PhysicalChannelSnapshot
import platform.services.TelephonyInfoSource

class PhysicalChannelNotifier(val telephonyManager: TelephonyInfoSource) :
    BaseObservable<PhysicalChannelListener>() {

    private val callback = PhysicalChannelCallback()

    inner class PhysicalChannelCallback : TelephonyCallback(), TelephonyCallback.PhysicalChannelConfigListener {
        override fun onPhysicalChannelConfigChanged(channelConfigs: List<PhysicalChannelConfig>) {
            notifyChannelConfigChanged(channelConfigs)
        }
    }

    private fun startListeningIfSupported() {
        // Mobile data is read once at activation; if it is off, nothing is registered and no
        // channel updates arrive until a later activation.
        if (telephonyManager.isDataEnabled()) {
            telephonyManager.registerTelephonyCallback(callback)
        }
    }

    fun notifyChannelConfigChanged(channelConfigs: List<PhysicalChannelConfig>) {
        // Conversion happens once per event and the resulting list is shared by all listeners; an
        // empty config list yields an empty snapshot list that is still delivered.
        val channels = channelConfigs.map(PhysicalChannelSnapshot::fromConfig)
        listeners.forEach {
            it.onPhysicalChannelsChanged(channels,telephonyManager.getSubscriptionId())
        }
    }

    override fun onActivate() {
        startListeningIfSupported()
    }

    override fun onDeactivate() {
        telephonyManager.unregisterTelephonyCallback(callback)
    }

    companion object {
        fun createEmptyListenerSet(): Observable<PhysicalChannelListener> {
            return EmptyListenerSet()
        }

        private class EmptyListenerSet : Observable<PhysicalChannelListener> {
            override fun addListener(listener: PhysicalChannelListener) {
                // do nothing
            }

            override fun removeListener(listener: PhysicalChannelListener) {
                // do nothing
            }

            override fun getListeners(): List<PhysicalChannelListener> {
                return emptyList()
            }

            override fun reset() {
                // do nothing
            }
        }
    }
}
