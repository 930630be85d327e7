/*
 * Writes service lifecycle trace events as JSON through the Monitor under tag "TMS". It also
 * persists a last-alive timestamp, so a later start can report when the service was last seen.
 * Construction registers the object as a data source and intent listener, then traces the start at
 * once. Tracing is skipped while disabled, but timestamps are still recorded.
 */
package com.tm.telemetry

import android.content.Intent
import app.monitor2.DataSource
import app.monitor2.Monitor
import device.info.DeviceStatsCollector
import json.JsonObject
import kotlin.math.abs
import app.monitor.IntentListener
import app.storage2.AppPrefs
import app.time.DateUtils2

class TmTracer(private var enabled: Boolean, private val tmCoreMediator: Monitor) : IntentListener, DataSource {
    /**
     * Stays -1 only until init calls traceStart.
     */
    private var lastTraceTime: Long = -1
    private fun recordTime(timestamp: Long) {
        lastTraceTime = timestamp
        AppPrefs.setTimestampTmServiceOff(timestamp)
    }

    private fun traceEvent(eventType: EventType, extra: String) {
        val traceEvent = TraceEvent(
            eventType,
            DeviceStatsCollector.getCurrentTimeMillis(),
            DeviceStatsCollector.getBootTimeMillis(),
            Monitor.getSessionDuration(),
            extra
        )
        tmCoreMediator.logMessage("TMS", JsonObject().addSerializable("e", traceEvent).toString())
    }

    override fun onIntent(intent: Intent) {
        val currentTime = DeviceStatsCollector.getCurrentTimeMillis()
        // abs keeps a clock that moved backwards from blocking updates. The stored time is
        // refreshed on an intent only when more than five minutes have passed.
        val timeFromLastTrace = abs(lastTraceTime - currentTime)
        // five minutes
        if (timeFromLastTrace > 300000L) {
            recordTime(currentTime)
        }
    }

    fun traceStart(timestamp: Long) {

        // The previous stored time must be read before recordTime below overwrites it. It is
        // reported only if a positive value was saved earlier.
        val lastTrace = AppPrefs.getTimestampTmServiceOff()
        if (lastTrace > 0) {
            trace(
                EventType.LastKnownServiceTraceTime,
                DateUtils2.describeMillis(lastTrace)
            )
        }
        trace(EventType.OnInitializeTMServiceTrace, DateUtils2.describeMillis(timestamp))
        recordTime(timestamp)
    }

    fun trace(eventType: EventType, extra: String = "") {
        if (enabled) {
            traceEvent(eventType, extra)
        }
    }

    override fun getTitle() = "TMS"

    override fun getSubtitle() = "v{2}"

    override fun getPayload() =
        DataSource.Renderer {
            // The payload renderer always yields an empty builder.
            StringBuilder()
        }

    fun traceType(eventType: EventType){
        trace(eventType)
    }

    init {
        tmCoreMediator.addTagHeader(this)
        tmCoreMediator.connector.addIntentListener(this)
        traceStart(DeviceStatsCollector.getCurrentTimeMillis())
    }
    /**
     * Each code is written as "t" in the serialized TraceEvent.
     */
    enum class EventType(val code: Int) {
        OnStartFromRebootIntent(0),
        OnCreate(10),
        OnStartCommand(11),
        OnLowMemory(12),
        OnTrimMemory(13),
        OnTaskRemoved(14),
        OnDestroy(15),
        OnNewMessagePeriod(16),
        OnInitializeTMServiceTrace(17),
        OnStartFromScheduler(18),
        OnStartScheduledAfterReboot(19),
        LastKnownServiceTraceTime(20)
    }
    companion object
}
