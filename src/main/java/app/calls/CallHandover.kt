/*
 * Captures one handover's cell, roaming and signal state during a call and writes it as JSON. The
 * short constructor derives the operator code, radio type and network types from the cell
 * location, so callers only pass the location and the signal. writeJson always writes the "i"
 * field, adds signal data only when a signal is present, and adds service types only when the set
 * is non-empty.
 */
package app.calls

import app.time.DateUtils2
import com.tm.radio.signal.CellInfo2
import json.JsonObject
import json.JsonSerializable
import telephony.cells.CellLocationBase
import telephony.cells.CellSnapshot

// Cell and signal state at a handover during a call
data class CallHandover(
    private val tsAbsoluteMs: Long,
    private val isRoaming: Boolean,
    private val cellLocation: CellLocationBase?,
    private val signalStrength: CellInfo2?,
    private val networkOperator: String,
    private val cellNetworkType: Int,
    private val serviceTypes: Set<CellSnapshot.NetworkType2>
) : JsonSerializable {

    constructor(tsAbsoluteMs: Long, isRoaming: Boolean, cellLocation: CellLocationBase?, signalStrength: CellInfo2?) : this(tsAbsoluteMs,
              isRoaming,
              cellLocation,
              signalStrength,
              cellLocation?.locationSource?.let { "%03d%02d".format(it.mcc, it.mnc) } ?: "",
              cellLocation?.radioTypeId ?: -1,
              cellLocation?.networkTypes ?: emptySet())

    override fun writeJson(message: JsonObject) {
        // The list order fixes where each value sits in the "|"-joined "i" string, so reordering
        // it changes the output format.
        val fields: Collection<Any?> = listOf(DateUtils2.describeMillis(tsAbsoluteMs), networkOperator, isRoaming, cellLocation, cellNetworkType)

        message.addJoinedValues("i", "|", fields)
        if (signalStrength != null) {
            val op = signalStrength.networkInfo.operator
            message.addString("sigop", op)

            message.merge(signalStrength.message)
        }
        if (serviceTypes.isNotEmpty()) {
            message.addJoinedValues("st", "#", serviceTypes.map { it.value })
        }
    }
}
