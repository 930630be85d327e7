/*
 * Relays cell location changes from a TelephonyCallback to registered CellLocationListener
 * observers. Each platform CellLocation is converted into a CellLocationBase tagged with the
 * current network identity and passed on with the phone type. Activation registers the callback
 * only when Monitor's quotas report user consent. Otherwise the monitor subscribes itself to the
 * connector's volume listeners and retries registration from onInactive.
 */
package app.monitor

import android.telephony.CellLocation
import android.telephony.TelephonyCallback
import app.monitor2.Monitor
import device.info.NetworkUtils
import platform.services.TelephonyInfoSource
import telephony.cells.CellLocationBase

public class CellLocationCallbackMonitor(val telephonyManager: TelephonyInfoSource) :
    BaseObservable<CellLocationListener>(), ActiveStateListener {

    /**
     * A single adapter instance, so the object unregistered in onDeactivate is the same one that
     * was registered.
     */
    private val callbackAdapter: TelephonyCellLocationCallback = TelephonyCellLocationCallback()

    private fun registerCallback() {
        if (Monitor.getQuotas().hasUserConsent()) {
            telephonyManager.registerTelephonyCallback(callbackAdapter)
        } else {
            // Wait until listening becomes allowed
            Monitor.getInstance().connector.addVolumeListener(this)
        }
    }

    override fun onActive() {}

    override fun onInactive() {
        // Removes the volume subscription first, then retries registration, which adds it again if
        // consent is still missing.
        Monitor.getInstance().connector.removeVolumeListener(this)
        registerCallback()
    }

    fun dispatchCellLocation(cellLocation: CellLocation) {
        val identity = NetworkUtils.buildNetworkIdentity(telephonyManager)
        val cell = CellLocationBase.fromCellLocation(cellLocation, identity)
        for (listener: CellLocationListener in listeners) {
            listener.onCellLocationChanged(cell, telephonyManager.getPhoneType())
        }
    }

    override fun onActivate() {
        registerCallback()
    }

    override fun onDeactivate() {
        Monitor.getInstance().connector.removeVolumeListener(this)
        telephonyManager.unregisterTelephonyCallback(callbackAdapter)
    }

    inner class TelephonyCellLocationCallback :
        TelephonyCallback(), TelephonyCallback.CellLocationListener {

        override fun onCellLocationChanged(cellLocation: CellLocation) {
            this@CellLocationCallbackMonitor.dispatchCellLocation(cellLocation)
        }
    }
}
