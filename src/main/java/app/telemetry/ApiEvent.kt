/*
 * Holds one API-call telemetry event as string-keyed attributes in the inherited store and
 * serializes them to JSON. The init block stores the constructor values under event.* keys, the
 * getters read them back with defaults, and writeJson emits them in a fixed order.
 */
package app.telemetry

import json.JsonObject
import json.JsonSerializable

internal class ApiEvent(type: EventType2, timestamp: Long, category: String, message: String, duration: Long) : AttributeStore(), JsonSerializable {
	companion object {
	}
	
	enum class EventType2(val label: String) {
		UNSPECIFIED("unspecified"),
		API_CALL("api");

		override fun toString(): String {
			return label
		}

		companion object {
			/**
			 * Labels match case-insensitively, so "API" gives API_CALL, while null or any unknown
			 * label gives UNSPECIFIED.
			 */
			fun fromLabel(value: String?): EventType2 {
				val values = entries.toTypedArray()
				for (entry in values) {
					if (entry.label.equals(value, true)) {
						return entry
					}
				}
				return UNSPECIFIED
			}
		}
	}

	fun getCategory(): String {
		return getAttribute("event.category", "")
	}

	fun getDuration(): Long{
		// Casting through Number accepts any numeric type stored under the key.
		return (getAttribute("event.duration", 0L) as Number).toLong()
	}

	fun getMessage(): String {
		return getAttribute("event.message", "")
	}

	fun getTimestamp(): Long {
		return (getAttribute("event.timestamp", -1L) as Number).toLong()
	}

	fun getType(): EventType2 {
		return EventType2.fromLabel(getAttribute("event.type", ""))
	}

	override fun writeJson(message: JsonObject) {
		message
				.addLongString("event.timestamp", getTimestamp())
				.addString("event.category", getCategory())
				.addString("event.type", getType().toString())
				.addString("event.message", getMessage())
				.addLong("event.duration", getDuration())
	}

	init {
		// The type is stored as its label, which getType turns back into an enum through
		// fromLabel.
		setAttribute("event.type", type.toString())
		setAttribute("event.timestamp", timestamp)
		setAttribute("event.category", category)
		setAttribute("event.message", message)
		setAttribute("event.duration", duration)
	}
}
