/*
 * Buffers API-call telemetry in a file and later drains it into a text report. The static logging
 * entry points funnel into recordApiCall on a lazily created shared instance. That method converts
 * start and end times into an ApiEvent with a wall-clock timestamp and a duration, and
 * persistEvent appends the event as an encoded record to ro_logs.dat. appendLogs reads and deletes
 * that file, resets the counter, and wraps the records in an APILogs{v{2}...} block, or it
 * discards them when server logging is disabled.
 */
package app.telemetry

import android.annotation.SuppressLint
import android.os.SystemClock
import com.evrovia.telemetry.FileStorage
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import json.JsonObject
import app.monitor2.Monitor

internal open class ApiLogBuffer {
	/**
	 * Open so that the time source can be replaced. Because delay is computed against this clock,
	 * callers' start times must use the same since-boot base.
	 */
	open class RealtimeClock {
		@SuppressLint("SystemTimeDetected")
		open fun elapsedRealtime(): Long {
			return SystemClock.elapsedRealtime()
		}
	}

	companion object {
		private var instance: ApiLogBuffer? = null
		
		private var clock: RealtimeClock = RealtimeClock()
		
		@JvmStatic
		@JvmName("getElapsedRealtime")
		fun elapsedRealtime(): Long {
			return clock.elapsedRealtime()
		}

		fun getClock(): RealtimeClock {
			return clock
		}
		
		fun getInstance(): ApiLogBuffer? {
			return instance
		}

		@Synchronized
		fun getOrCreateInstance(): ApiLogBuffer {
			if (instance == null) {
				instance = ApiLogBuffer()
			}
			return checkNotNull(instance)
		}

		@JvmStatic
		fun logCall(className: String, methodName: String, timestamp: Long) {
			// Passing the same time as both start and end gives a duration of zero.
			recordCall(className, methodName, null, timestamp, timestamp)
		}

		@JvmStatic
		@Synchronized
		fun logCallWithSuffix(className: String, methodName: String, suffix: String?, timestamp: Long) {
			recordCall(className, methodName, suffix, timestamp, timestamp)
		}

		fun recordCall(className: String, methodName: String, suffix: String?, startTime: Long, endTime: Long) {
			val buffer = getOrCreateInstance()
			buffer.recordApiCall(className, methodName, suffix, startTime, endTime)
		}

		private fun isEnabledInConfig(): Boolean {
			var flags = Monitor.getFeatureFlags()
			// When no feature flags are available, logging defaults to enabled.
			if (flags == null) {
				return true
			}
			return flags.isLogServer()
		}

		fun setInstance(buffer: ApiLogBuffer?) {
			instance = buffer
		}

		@JvmStatic
		fun logCallDuration(className: String, methodName: String, startTime: Long, endTime: Long) {
			recordCall(className, methodName, null, startTime, endTime)
		}
	}

	private val lock = ReentrantLock()
	var count = 0

	private fun isFull(): Boolean {
		// Once 1000 events have been persisted, new events are dropped until reset clears the
		// count.
		return count >= 1000
	}

	private fun loadLogs(): HashMap<String, ByteArrayOutputStream?>? {
		val bytes = FileStorage.readAndDeleteDefault("ro_logs.dat")
		if (bytes == null || bytes.isEmpty()) {
			return null
		}
		return FileStorage.parseRecords(bytes)
	}

	private fun persistEvent(apiEvent: ApiEvent) {
		val json = JsonObject()
				.addSerializable("e", apiEvent)
				.toString()

		val record = FileStorage.encodeRecord("apilogs".toByteArray(), json.toByteArray())
		if (record != null) {
			FileStorage.writeDefaultFile(record, "ro_logs.dat")
		}
	}

	private fun recordEvent(event: ApiEvent) {
		if (isFull()) {
			return
		}
		lock.lock()
		try {
			persistEvent(event)
			// The count grows only after a successful write, because a failed write is logged and
			// skipped before this line.
			count++
		} catch (throwable: Throwable) {
			Monitor.logThrowable(throwable)
		} finally {
			lock.unlock()
		}
	}

	fun appendLogs(sb: StringBuilder) {
		lock.lock()
		try {
			// While logging is disabled, pending records are deleted unread, but only if something
			// was counted since the last reset.
			if (!isEnabledInConfig() && count > 0) {
				FileStorage.readAndDeleteDefault("ro_logs.dat")
				reset()
				return
			}

			val logs = loadLogs()
			if (logs == null || logs.isEmpty()) {
				return
			}
			// The counter is cleared once the file has been consumed, which reopens the buffer to
			// new events.
			reset()
			
			sb.append("APILogs")
			sb.append("{")
			sb.append("v{")
			sb.append(2)
			sb.append("}")
			for (entry in logs!!.entries) {
				sb.append(entry.value as ByteArrayOutputStream)
			}
			sb.append("}")
		} catch (throwable: Throwable) {
			Monitor.logThrowable(throwable)
		} finally {
			lock.unlock()
		}
	}

	fun reset() {
		lock.lock()
		try {
			count = 0
		} catch (throwable: Throwable) {
			Monitor.logThrowable(throwable)
		}
		lock.unlock()
	}

	@SuppressLint("SystemTimeDetected")
	@Synchronized
	open fun recordApiCall(className: String, methodName: String, suffix: String?, startTime: Long, endTime: Long) {
		try {
            val companion = Companion
			if (companion.isEnabledInConfig()) {
				var duration = 0L
				// Duration is taken only when start is positive and earlier than end: for example,
				// start 1000 and end 1250 give 250, while equal values give 0.
				if (startTime in 1..<endTime) {
					duration = endTime - startTime
				}

				var delay = 0L
				if (startTime > 0L) {
					// Delay is how long ago the call started on the realtime clock. For example,
					// now 5000 and start 1000 give 4000, so the wall-clock timestamp is backdated
					// by 4000 ms.
					delay = companion.elapsedRealtime() - startTime
				}

				var timestamp = System.currentTimeMillis() - delay

				var name = methodName
				if (suffix != null) {
					// The suffix follows a '#', so method load with suffix retry is recorded as
					// load#retry.
					val joined = "$methodName#$suffix"
					name = joined
				}
				val event = ApiEvent(ApiEvent.EventType2.API_CALL, timestamp, className, name, duration)
				recordEvent(event)
			}
		} catch (exception: java.lang.Exception) {
			Monitor.logException(exception)
		}
	}
}
