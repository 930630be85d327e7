/*
 * Pairs service state changes with the latest cell location received for the same subscription.
 * onCellUpdate fills the per-subscription cell map, and createRecord uses whatever cell is known
 * at that moment. onRecord then waits five seconds before re-reading the map and adding the
 * record, so a cell update that arrives just after the state change still lands in the record.
 */
package app.servicestate

import app.cellinfo.CellRecord
import app.monitor.CellListener
import app.monitor2.Monitor
import com.tm.radio.signal.CellInfo2
import device.info.DeviceStatsCollector
import scheduling.Schedulers
import telephony.ChargeState
import telephony.cells.CellLocationBase
import java.util.concurrent.TimeUnit

internal class ServiceStateTraceLegacy : ServiceStateTrace(), CellListener {

    private val cellIdentities : MutableMap<Int, CellRecord> = LinkedHashMap()

    init {
        val connector = Monitor.getInstance().connector
        connector.addTickListener(this)
        connector.addSignalListener(this)
    }

    /**
     * Returns the unknown cell until onCellUpdate has run for that subscription.
     */
    private fun getCellIdentity(subscriptionId: Int): CellRecord {
        var identity = CellRecord.unknown()
        if (cellIdentities.containsKey(subscriptionId)) {
            identity = cellIdentities.get(subscriptionId)!!
        }
        return identity
    }

    override fun onRecord(record: Record2) {
        // The record keeps its creation timestamp; only its cell may change during the delay.
        Schedulers.eventScheduler.scheduleDelayed(5L, TimeUnit.SECONDS) { processRecord(record) }
    }

    override fun createRecord(serviceState: ChargeState, subscriptionId: Int): Record2 {

        val cellIdentity = getCellIdentity(subscriptionId);

        return Record2(DeviceStatsCollector.getCurrentTimeMillis(),
                subscriptionId,
                serviceState,
                cellIdentity)
    }

    fun processRecord(record: Record2) {
        val cellIdentity = getCellIdentity(record.subscriptionId)
        if (cellIdentity != record.cellIdentity) record.cellIdentity = cellIdentity
        addRecord(record)
    }

    override fun onCellUpdate(roCellLocation: CellLocationBase, subscriptionId: Int) {
        this.cellIdentities[subscriptionId] = CellRecord.fromLocation(roCellLocation.cellLocation)
    }

    override fun onSignalStrength(roSignalStrength: CellInfo2, subscriptionId: Int) { }

}
