/*
 * Serves as the PhoneStateListener-based counterpart of the callback monitor. When user consent is
 * present, activation adds the LISTEN_CELL_LOCATION flag to the parent notifier's event mask.
 * Otherwise it waits on the connector's volume listener and retries from onInactive. Incoming
 * locations are converted to CellLocationBase with the current network identity and fanned out to
 * every listener along with the source's phone type.
 */
package app.monitor

import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import app.monitor2.Monitor
import device.info.NetworkUtils
import platform.services.TelephonyInfoSource
import telephony.cells.CellLocationBase

public class CellLocationMonitor(telephonyManager: TelephonyInfoSource) :
    PhoneStateNotifier<CellLocationListener>(telephonyManager),
    ActiveStateListener {
    private fun buildEventFlagMask() {
        if (Monitor.getQuotas().hasUserConsent()) {
            addEventFlag(PhoneStateListener.LISTEN_CELL_LOCATION)
        } else {
            // Wait until listening becomes allowed
            Monitor.getInstance().connector.addVolumeListener(this)
        }
    }

    private fun dispatchCellLocation(cellLocation: CellLocationBase) {
        for (listener: CellLocationListener in listeners) {
            listener.onCellLocationChanged(cellLocation, telephonyManager.getPhoneType())
        }
    }

    override fun onActive() {}

    override fun onInactive() {
        Monitor.getInstance().connector.removeVolumeListener(this)
        buildEventFlagMask()
    }

    override fun onCellLocationChanged2(location: CellLocation?) {
        // Null locations are dropped, and no listener is called for them.
        if (location == null) return
        val identity = NetworkUtils.buildNetworkIdentity(telephonyManager)
        val cellLocation: CellLocationBase =
            CellLocationBase.fromCellLocation(location, identity)
        dispatchCellLocation(cellLocation)
    }

    override fun onActivate() {
        this.buildEventFlagMask()
    }

    override fun onDeactivate() {
        // Clears both the pending consent wait and the event flag, whichever one was set.
        Monitor.getInstance().connector.removeVolumeListener(this)
        removeEventFlag(PhoneStateListener.LISTEN_CELL_LOCATION)
    }
}
