/*
 * Serializes one trace event into a JSON object. TmTracer fills roundTrip with boot time and
 * uploadTime with session duration.
 */
package com.tm.telemetry

import json.JsonObject
import json.JsonSerializable

class TraceEvent(
    private val event: TmTracer.EventType,
    private val timestamp: Long,
    private val roundTrip: Long,
    private val uploadTime: Long,
    private val extra: String
) : JsonSerializable {
    override fun writeJson(message: JsonObject) {
        message.addInt("t", event.code).addLongString("ts", timestamp).addLong("rt", roundTrip)
            .addLong("ut", uploadTime)
        // Events traced without extra text default to "" and omit "xtr".
        if (!extra.isBlank()) {
            message.addString("xtr", extra)
        }
    }

    companion object
}
