/*
 * Collects JSON-serializable speed test entries and writes them under a SpeedTestLog object tagged
 * with version 1.
 */
package app.telemetry

import json.JsonObject
import json.JsonSerializable

internal class SpeedTestLog : JsonSerializable {
    fun hasEntries(): Boolean {
        return !entries.isEmpty()
    }

    override fun writeJson(message: JsonObject) {
        message.addObject("SpeedTestLog", JsonObject().addInt("v", 1).addElements("e", entries))
    }

    companion object {
        private val capacity = 1100

    }

    /**
     * The initial capacity is 1100 * 0.65 = 715, which only presizes the list and does not cap it.
     */
    private val entries: MutableList<JsonSerializable> = ArrayList((capacity * 0.65).toInt())
}
