/*
 * Merges signal strength and cell location events from the connector into CellSnapshot objects for
 * CellListener observers. Events whose phone type differs from this source's are ignored. When the
 * source has carrier privileges, the incoming value is discarded and the full current cell info
 * list is re-read, with one snapshot dispatched per CellInfo. Otherwise a single snapshot is built
 * from the event itself. Every snapshot reaches listeners through notifyObservers, which routes it
 * by its SampleSource.
 */
package app.monitor

import android.os.Build
import android.telephony.CellInfo
import app.monitor2.Monitor
import app.telephony.ServiceLocator
import app.time.DateUtils2
import com.tm.radio.signal.CellInfo2
import com.tm.radio.signal.SignalStrengthCollector
import device.info.DeviceStatsCollector
import platform.services.TelephonyInfoSource
import telephony.cells.CellLocationBase
import telephony.cells.CellSnapshot
import telephony.cells.CellSnapshot.SampleSource

public class SignalAndLocationObserver(val telephonyManager: TelephonyInfoSource) :
    BaseObservable<CellListener>(),
    SignalStrengthListener2,
    CellLocationListener {
    /**
     * Reused across signal events; each event overwrites its signal strength and cell infos before
     * a signal is built.
     */
    private val signalStrengthCollector: SignalStrengthCollector = SignalStrengthCollector()

    private fun dispatchCellInfo(source: SampleSource, cellInfos: List<CellInfo>) {
        // This is the wall-clock fallback time. On JELLY_BEAN_MR1 and later, each CellInfo's own
        // timestamp is converted by DateUtils2.elapsedSince and replaces it for that entry.
        var timestamp = DeviceStatsCollector.getCurrentTimeMillis()
        for (info: CellInfo in cellInfos) {
            if (ServiceLocator.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                timestamp = DateUtils2.elapsedSince(info.timeStamp)
            }
            notifyObservers(CellSnapshot(timestamp, info, source))
        }
    }

    private fun notifyObservers(snapshot: CellSnapshot) {
        for (listener: CellListener in listeners) {
            // The two sources are checked independently; a snapshot matching neither of them
            // reaches no listener.
            if (snapshot.isFromSource(SampleSource.SIGNAL_STRENGTH)) {
                val signal = snapshot.signalStrength
                listener.onSignalStrength(signal, telephonyManager.getPhoneType())
            }
            if (snapshot.isFromSource(SampleSource.CELL_LOCATION)) {
                val location = snapshot.cellState
                listener.onCellUpdate(location, telephonyManager.getPhoneType())
            }
        }
    }

    override fun onCellLocationChanged(cellLocation: CellLocationBase, phoneType: Int) {
        if (telephonyManager.getPhoneType() != phoneType) {
            return
        }
        if (telephonyManager.hasCarrierPrivileges()) {
            dispatchCurrentState(SampleSource.CELL_LOCATION)
            return
        }
        // Without privileges, the snapshot carries an empty CellInfo2 alongside the received
        // location.
        notifyObservers(
            CellSnapshot(
                DeviceStatsCollector.getCurrentTimeMillis(),
                CellInfo2.empty(),
                cellLocation,
                SampleSource.CELL_LOCATION
            )
        )
    }

    override fun onSignalStrength(
        signalStrength: CellInfo2,
        phoneType: Int
    ) {
        if (telephonyManager.getPhoneType() != phoneType) {
            return
        }
        if (telephonyManager.hasCarrierPrivileges()) {
            dispatchCurrentState(SampleSource.SIGNAL_STRENGTH)
            return
        }
        signalStrengthCollector.setSignalStrength(signalStrength)
        // Cell infos are read fresh from the source on every signal event, before the snapshot is
        // built.
        signalStrengthCollector.setCellInfos(telephonyManager.getCellInfoList())
        notifyObservers(
            CellSnapshot(
                DeviceStatsCollector.getCurrentTimeMillis(),
                signalStrengthCollector.buildSignalStrength(),
                Monitor.getSampleInfo(telephonyManager),
                SampleSource.SIGNAL_STRENGTH
            )
        )
    }

    override fun onActivate() {
        val dispatcher = Monitor.getInstance().connector
        dispatcher.addCellListener(this)
        dispatcher.addClientListener(this)
    }

    override fun onDeactivate() {
        val dispatcher = Monitor.getInstance().connector
        dispatcher.removeCellListener(this)
        dispatcher.removeClientListener(this)
    }

    private fun dispatchCurrentState(source: SampleSource) {
        // A null list and null entries are removed, so an empty result dispatches nothing.
        dispatchCellInfo(source, telephonyManager.getCellInfoList().orEmpty().filterNotNull())
    }
}
