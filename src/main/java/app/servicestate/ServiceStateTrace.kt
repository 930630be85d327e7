/*
 * Buffers service state records per subscription, drops repeats, and hands the transition of each
 * kept record to ServiceStateTickets. Subclasses decide how a ChargeState becomes a Record2 and
 * when it reaches addRecord. addRecord appends the record and runs processRecord, which updates
 * the per-subscription maps for last state and loss time in a fixed order. The buffer is emptied
 * every four minutes by the scheduled flush, or when render runs; each time the records are logged
 * to the monitor and stored in the data store.
 */
package app.servicestate

import android.os.Build
import android.telephony.ServiceState
import app.cellinfo.CellRecord
import app.monitor.SignalListener
import app.monitor2.DataSource
import app.monitor2.Monitor
import app.telephony.ServiceLocator
import device.info.DeviceStatsCollector
import json.JsonObject
import json.JsonSerializable
import scheduling.Schedulers
import telephony.ChargeState
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * [ServiceStateTrace] records mobile service state changes.
 * <p>
 * There can be a plenty of state changes per time. So [ServiceStateTrace] also holds
 * aggregated quasi finished tickets regarding the state changes like the loss of
 * full service.
 *
 */
abstract class ServiceStateTrace : SignalListener, DataSource, DataSource.Renderer {

    /**
     * Holds kept records until the next flush. It is also the window that isDuplicate searches, so
     * emptying it forgets earlier states for duplicate checks.
     */
    private val records: MutableList<Record2> = ArrayList()
    private val tickets = ServiceStateTickets()

    /**
     * Holds the last accepted ChargeState per subscription id, and changeTimes below holds the
     * time of the last service loss; only processRecord writes them.
     */
    private val serviceStates: MutableMap<Int, ChargeState> = LinkedHashMap()
    private val changeTimes: MutableMap<Int, Long> = LinkedHashMap()

    abstract fun onRecord(record: Record2)

    abstract fun createRecord(serviceState: ChargeState, subscriptionId: Int): Record2

    /**
     * Returns the default state until a record for that subscription has been processed, so the
     * first record is compared against the default.
     */
    fun getServiceState(subscriptionId : Int) : ChargeState {
        return if (serviceStates.containsKey(subscriptionId)) {
            serviceStates[subscriptionId]!!
        } else {
            ChargeState.defaultServiceState()
        }
    }

    override fun getTitle(): String = "ServiceStateTrace"
    override fun getSubtitle(): String = "v{1}"
    override fun getPayload(): DataSource.Renderer = this

    override fun render(): StringBuilder? {
        // The message is built from a copy before flushRecords empties the list, so the rendered
        // payload and the logged message hold the same records. reportCurrentState then seeds the
        // emptied list with the current states.
        val message = buildRecordsMessage(ArrayList(records))
        flushRecords()
        reportCurrentState()
        return StringBuilder(message.toString())
    }

    /**
     * Compares only these seven fields, unlike Record2.equals, which uses full ChargeState
     * equality and the timestamp.
     */
    fun isSameServiceState(serviceState1: ChargeState, serviceState2: ChargeState): Boolean {
        return serviceState1.voiceRegState == serviceState2.voiceRegState
                && serviceState1.dataRegState == serviceState2.dataRegState
                && serviceState1.operatorAlphaLong == serviceState2.operatorAlphaLong
                && serviceState1.operatorAlphaShort == serviceState2.operatorAlphaShort
                && serviceState1.voiceRoamingType == serviceState2.voiceRoamingType
                && serviceState1.dataRoamingType == serviceState2.dataRoamingType
                && serviceState1.manualSelection == serviceState2.manualSelection
    }

    fun isSameCell(cellIdentity1: CellRecord, cellIdentity2 : CellRecord) =
            cellIdentity1 == cellIdentity2

    /**
     * When no loss has been recorded, the boot-time reading is used as the loss time passed to
     * ServiceStateTickets.shouldReport.
     */
    fun getLastChangeTime(subscriptionId: Int): Long {
        return if (changeTimes.containsKey(subscriptionId)) {
            changeTimes[subscriptionId]!!
        } else {
            DeviceStatsCollector.getBootTimeMillis()
        }
    }

    override fun onChargeStateChanged(serviceState: ChargeState, subscriptionId: Int) {
        val record = createRecord(serviceState, subscriptionId)
        onRecord(record)
    }

    fun addRecord(record: Record2) {
        // A record is kept only when isDuplicate returns true, that is, when no matching record of
        // the same subscription within two minutes is still buffered. Only kept records update
        // state and reach the tickets.
        if (isDuplicate(record)) {
            records.add(record)
            processRecord(record)
        }
    }

    // true if no equal record of the same subscription was kept within the last two minutes
    fun isDuplicate(record: Record2): Boolean =
        records.isEmpty() || records.none {
            // Example: two records with equal state and cell at ts 0 and ts 120000 match, because
            // the difference equals the limit, so the second is dropped. At ts 120001 the second
            // would be kept.
            it.subscriptionId == record.subscriptionId
                    && isSameServiceState(it.serviceState, record.serviceState)
                    && isSameCell(it.cellIdentity, record.cellIdentity)
                    && abs(it.timestamp - record.timestamp) <= TIME_IN_MILLIS_2MINUTES
        }

    fun reportCurrentState() {
        val mobileData = ServiceLocator.mobileData
        // With carrier privileges, the data and voice subscriptions give two separate records;
        // otherwise one record is made. A missing state becomes the default state.
        if (mobileData.hasCarrierPrivileges()) {
            val data = ServiceLocator.dataSubscriptionMobileData
            onChargeStateChanged(data.getSignalStrength() ?: ChargeState.defaultServiceState(), data.getPhoneType())
            val voice = ServiceLocator.voiceSubscriptionMobileData
            onChargeStateChanged(voice.getSignalStrength() ?: ChargeState.defaultServiceState(), voice.getPhoneType())
        }
        else {
            onChargeStateChanged(mobileData.getSignalStrength() ?: ChargeState.defaultServiceState(), mobileData.getPhoneType())
        }
    }

    private fun processRecord(record: Record2) {
        // The old state and the earlier loss time are read before the maps change, so the ticket
        // sees the transition from the prior state and the loss time from before this record.
        val oldChargeState = getServiceState(record.subscriptionId)
        putServiceState(record)
        val lastChangeTime = getLastChangeTime(record.subscriptionId)
        updateChangeTime(record.subscriptionId, record.serviceState.voiceRegState, oldChargeState.voiceRegState)
        tickets.onServiceStateChanged(record.timestamp, record.subscriptionId, record.serviceState, oldChargeState, lastChangeTime)
    }

    fun clearRecords() {
        records.clear()
    }

    private fun putServiceState(record: Record2) {
        serviceStates[record.subscriptionId] = record.serviceState
    }

    private fun flushRecords() {
        if (records.isNotEmpty()) {
            // The snapshot is taken before clearing, so sendRecords and pushToDiagnostics get the
            // same records. An empty buffer sends and stores nothing.
            val copy: MutableList<ServiceStateTrace.Record2> = ArrayList(records)
            records.clear()
            sendRecords(copy)
            pushToDiagnostics(copy)
        }
    }

    // remembers when the service got lost
    fun updateChangeTime(subscriptionId: Int, newState: Int, oldState: Int) {
            // Only drops from IN_SERVICE set the time. IN_SERVICE to OUT_OF_SERVICE sets it, while
            // EMERGENCY_ONLY to OUT_OF_SERVICE keeps the earlier time.
            if (newState == ServiceState.STATE_OUT_OF_SERVICE
                    && oldState == ServiceState.STATE_IN_SERVICE
                ||
                newState == ServiceState.STATE_EMERGENCY_ONLY
                    && oldState == ServiceState.STATE_IN_SERVICE
            ) {
                changeTimes[subscriptionId] = DeviceStatsCollector.getBootTimeMillis()
            }
    }

    private fun sendRecords(records: MutableList<Record2>) {
        val message = buildRecordsMessage(records)
        Monitor.getInstance().logMessage(getTitle(), message.toString())
    }

    private fun buildRecordsMessage(records: MutableList<Record2>): JsonObject? {
        val root = JsonObject()
        return root.addObjectArray("records", "record", records)
    }

    private fun pushToDiagnostics(records: MutableList<Record2>) {
        // Without a data store the records are only logged; setLimit is applied before each store.
        Monitor.getDataStore()?.apply {
            setLimit(40)
            store(records)
        }

    }

    companion object {

        private const val TIME_IN_MILLIS_2MINUTES = 2 * 60 * 1000L

        @JvmStatic
        fun getInstance2(): ServiceStateTrace {
            val sdkVersion = ServiceLocator.sdkVersion
            return if (sdkVersion >= Build.VERSION_CODES.R) {
                ServiceStateTraceApi30()
            } else {
                ServiceStateTraceLegacy()
            }
        }
    }

    init {
        Monitor.getInstance().addTagHeader(this)
        // This runs after the property initializers above, so the buffer and maps exist before the
        // first scheduled flush.
        Schedulers.eventScheduler.schedulePeriodic(4, TimeUnit.MINUTES) { flushRecords() }
    }

    open class RecordBase(
        open val timestamp: Long,
        open val subscriptionId: Int,
        val serviceStateInt : Int,
        val mcc: Int,
        val mnc: Int,
        val networkType: Int
    )

    /**
     * cellIdentity is a var so ServiceStateTraceLegacy can swap in a later cell. The mcc, mnc and
     * network type passed to RecordBase are read once at construction and do not follow that
     * change.
     */
    class Record2(
        override val timestamp: Long,
        override val subscriptionId: Int,
        val serviceState: ChargeState,
        var cellIdentity: CellRecord
    ) : JsonSerializable, RecordBase(timestamp, subscriptionId, serviceState.voiceRegState,
                                        cellIdentity.mcc, cellIdentity.mnc, cellIdentity.networkType.code) {

        override fun writeJson(message: JsonObject) {
            message
                .addLongString("ts", timestamp)
                .addSerializable("ss", serviceState)
                .addSerializable("ci", cellIdentity)
                .addInt("subId", subscriptionId)
        }

        /**
         * Equality includes the timestamp and full ChargeState equality, so records with the same
         * state at different times are unequal even when isDuplicate treats them as matching.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> {
                    true
                }
                other !is Record2 -> {
                    false
                }
                else -> {
                    timestamp == other.timestamp
                            && subscriptionId == other.subscriptionId
                            && serviceState == other.serviceState
                            && cellIdentity == other.cellIdentity
                }
            }
        }

        /**
         * Uses the same four fields as equals. Because cellIdentity can be reassigned, a record's
         * hash can change after it is built.
         */
        override fun hashCode(): Int {
            var result: Int = timestamp.hashCode()
            result = 31 * result + subscriptionId
            result = 31 * result + serviceState.hashCode()
            result = 31 * result + cellIdentity.hashCode()
            return result
        }

        override fun toString(): String {
            return "Record(ts=$timestamp, subscriptionId=$subscriptionId, serviceState=$serviceState, cellIdentity=$cellIdentity)"
        }


    }

}
