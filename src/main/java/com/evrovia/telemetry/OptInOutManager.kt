/*
 * Tracks the telemetry opt-in state in AppPrefs and logs opt-in and opt-out records to Monitor.
 * The stored flag is a nullable Boolean, read as OPT_IN, OPT_OUT, or UNKNOWN when it is null.
 * initializeOptIn opts in only when nothing is stored and the Monitor config is enabled. A
 * separate opt-in timestamp treats any negative value as unset: markOptInTime logs and stores a
 * time only then, reportOptOut sets it back to -1, and onValueChanged resets it to now when the
 * new value is below 724.
 */
package com.evrovia.telemetry

import device.info.DeviceStatsCollector
import com.tm.txflags.EventDetails
import json.JsonObject
import app.monitor2.Monitor
import app.monitor2.ValueChangeListener
import app.storage2.AppPrefs
import app.time.DateUtils2

class OptInOutManager : ValueChangeListener {

    fun initializeOptIn() {
        val optInOut = readOptState()
        if (optInOut == OptState.UNKNOWN) {
            val config = Monitor.getConfig()
            if (config.isEnabled) {
                optIn()
            }
        }
    }

    override fun onValueChanged(newValue: Int, oldValue: Int) {
        if (newValue < 724) {
            /*
             * Reset the opt-in time stamp to the current time.
             */
            AppPrefs.setOptInTs(DeviceStatsCollector.getCurrentTimeMillis())
        }
    }

    /**
     * Stores the opt-in unless it is already stored.
     */
    fun optIn() {
        // isOptInStored is false both for a stored opt-out and for nothing stored, so either state
        // is overwritten with opt-in.
        if (!isOptInStored()) {
            AppPrefs.setOptInOut(OptState.OPT_IN.code)
        }
    }

    fun reportOptOutDefault() {
        reportOptOut()
    }

    fun reportOptOut(details: EventDetails? = null) {
        Monitor.getInstance().logEventWith(
            newOptRecord(OptState.OPT_OUT, 0L, DeviceStatsCollector.getCurrentTimeMillis()),
            details
        )
        /*
         * Reset the opt-in timestamp to the invalid value
         * so new opt-in time mark is recorded at next opt-in.
         */
        AppPrefs.setOptInTs(-1L)
    }

    fun optOut() {
        // Only a stored opt-in is changed, so with nothing stored the state stays UNKNOWN and a
        // later initializeOptIn can still opt in.
        if (isOptInStored()) {
            AppPrefs.setOptInOut(OptState.OPT_OUT.code)
        }
    }

    /**
     * Records and logs the opt-in time if none is stored yet.
     */
    fun markOptInTime() {
        if (AppPrefs.getOptInTs() < 0L) {
            val now = DeviceStatsCollector.getCurrentTimeMillis()
            Monitor.getInstance().logEvent(newOptRecord(OptState.OPT_IN, now, 0L))
            AppPrefs.setOptInTs(now)
        }
    }

    private enum class OptState(val code: Int) { OPT_IN(1), OPT_OUT(0), UNKNOWN(-1) }

    companion object {
        @JvmStatic
        fun isOptInStored(): Boolean {
            val optInOut = AppPrefs.getOptInOut()
            return optInOut != null && optInOut
        }

        private fun readOptState(): OptState {
            val optInOut = AppPrefs.getOptInOut()
            return if (optInOut == null) OptState.UNKNOWN else if (optInOut) OptState.OPT_IN else OptState.OPT_OUT
        }

        private fun newOptRecord(
            optState: OptState,
            optInTime: Long,
            optOutTime: Long
        ): JsonObject {
            // Builds one "OptInOut" field as code|inTime|outTime, and the unused time is passed as
            // 0; for example, an opt-out record is 0|describeMillis(0)|describeMillis(now).
            return JsonObject()
                .addJoinedValues(
                "OptInOut", "|", listOf(
                    optState.code,
                    DateUtils2.describeMillis(optInTime),
                    DateUtils2.describeMillis(optOutTime)
                )
            )
        }
    }
}
