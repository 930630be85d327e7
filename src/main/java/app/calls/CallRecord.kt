/*
 * Holds a call's byte counters, stream counts, timestamps, handovers and cell types, and writes
 * them as separate start and end groups of JSON fields. Each subclass chooses which groups its
 * writeJson emits. The end counters start equal to the start values, so a record whose end values
 * are never updated reports no change in traffic or streams.
 */
package app.calls

import app.time.DateUtils2
import json.JsonObject
import json.JsonSerializable
import kotlin.math.roundToInt

// Common data of a call, written as start and end details
sealed class CallRecord(rxBytesStart: Long,
                          txBytesStart: Long,
                          handover: CallHandover?,
                          streamsStart: Int,
                          wifiState: Int,
                          var sessionId: Int): JsonSerializable {

    var rxBytesStart: Long = 0
        private set
    var endTs = -1L
    var startTs = -1L
    var startDetails: JsonObject? = null
    var endDetails: JsonObject? = null
    var streamsStart: Int = 0
        private set
    private val wifiState: Int
    var txBytesStart: Long = 0
        private set
    var txBytesEnd: Long = 0
    var mrab = false
    var streamsEnd: Int = 0
    var rxBytesEnd: Long = 0

    private val handovers = ArrayList<CallHandover>()
    private val cellTypes = ArrayList<Long>()

    /**
     * Start and end values are both seeded from the constructor arguments; the start values then
     * stay fixed because their setters are private.
     */
    init {
        this.txBytesStart = txBytesStart
        this.txBytesEnd = txBytesStart
        this.rxBytesStart = rxBytesStart
        this.rxBytesEnd = rxBytesStart
        this.streamsStart = streamsStart
        this.streamsEnd = streamsStart
        this.wifiState = wifiState
        if (handover != null) { addHandover(handover)
        }
    }


    fun addHandover(ch: CallHandover) {
        // CallHandover is a data class, so a handover is dropped only when it matches a stored one
        // in every field.
        if (!handovers.contains(ch)) {
            handovers.add(ch)
        }
    }

    fun writeStartDetails(message: JsonObject) {
        message
            .addInt("sid", sessionId)
            .addLongString("Ts", startTs)
            .addLong("RBs", rxBytesStart)
            .addLong("TBs", txBytesStart)
            .addInt("STs", streamsStart)
            .addInt("WS", wifiState)
            .addBoolean("MRAB", mrab)
            .addElements("H", handovers)

        if (cellTypes.size > 0) {
            // Each stored cell type goes through DateUtils2.describeMillis before joining with
            // "|"; the "CCT" field is left out when none were added.
            message.addJoinedValues("CCT", "|", cellTypes.map { DateUtils2.describeMillis(it) })
        }
        // Extra start fields are merged last, after all the fixed keys.
        startDetails?.let { message.merge(it) }
    }

    fun writeEndDetails(message: JsonObject) {
        message.addInt("sid", sessionId)
            .addLongString("Te", endTs)
            .addLong("RBe", rxBytesEnd)
            .addLong("TBe", txBytesEnd)
            .addInt("STe", streamsEnd)
        endDetails?.let { message.merge(it) }
    }

    val durationSeconds: Int
        get() {
            // Rounds to the nearest second: startTs 1000 and endTs 3600 give 2.6, which becomes 3.
            // While both timestamps keep their -1 default the result is 0.
            return ((endTs - startTs) / 1000f).roundToInt()
        }

    fun addCellType(cellType: Long) {
        cellTypes.add(cellType)
    }

}
