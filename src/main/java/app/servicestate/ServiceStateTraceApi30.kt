/*
 * Builds each record from the registered cell in the ServiceState's network registration list and
 * adds it to the buffer at once, with no delay. Construction subscribes the instance to signal
 * updates.
 */
package app.servicestate

import android.annotation.TargetApi
import android.os.Build
import app.cellinfo.CellRecord
import app.monitor2.Monitor
import device.info.DeviceStatsCollector
import telephony.ChargeState

@TargetApi(Build.VERSION_CODES.R)
internal class ServiceStateTraceApi30 : ServiceStateTrace() {

    init {
        val connector = Monitor.getInstance().connector
        connector.addSignalListener(this)
    }

    override fun onRecord(record: Record2) {
        addRecord(record)
    }

    override fun createRecord(serviceState: ChargeState, subscriptionId: Int): Record2 {

        var cellIdentity = CellRecord.unknown()
        val serviceStateInternal = serviceState.serviceStateInternal

        // If several entries are registered, the last one wins; with none, the record carries the
        // unknown cell.
        for (registrationInfo in serviceStateInternal.getNetworkRegistrationInfoList()) {
            if (registrationInfo.isRegistered()) {
                cellIdentity = CellRecord.fromIdentity(registrationInfo.getCellIdentity())!!
            }
        }

        return Record2(DeviceStatsCollector.getCurrentTimeMillis(),
                       subscriptionId,
                       serviceState,
                       cellIdentity)

    }

}
