/*
 * Turns a change in one subscription's voice registration into a ticket type, decides whether that
 * ticket is worth reporting, and logs it as a small JSON message through the monitor.
 * ServiceStateTrace drives it by calling onServiceStateChanged with the previous state, the new
 * state and the time of the last recorded service loss. The class keeps no state of its own
 * between calls. Construction registers the instance with the monitor's tag headers.
 */
package app.servicestate

import android.telephony.ServiceState
import app.monitor2.DataSource
import app.monitor2.Monitor
import app.monitor2.NetworkEnvironment
import device.info.DeviceStatsCollector
import json.JsonObject
import telephony.ChargeState

internal class ServiceStateTickets : DataSource {

    init {
        Monitor.getInstance().addTagHeader(this)
    }

    override fun getTitle(): String = "ServiceStateTickets"

    override fun getSubtitle(): String = "v{1}"

    /**
     * Rendering yields null, so this source adds nothing to rendered payloads, and tickets leave
     * only through send.
     */
    override fun getPayload(): DataSource.Renderer = object: DataSource.Renderer {

        override fun render(): StringBuilder? {
            return null
        }

    }

    fun onServiceStateChanged(time: Long, subscriptionId: Int,
                   currentServiceState: ChargeState, lastKnownServiceState: ChargeState,
                   lastChangeTime: Long) {

        // Argument order matters: the last known state comes first. For example, IN_SERVICE then
        // OUT_OF_SERVICE gives FULL_SERVICE_LOSS, while IN_SERVICE then IN_SERVICE gives UNKNOWN,
        // which shouldReport drops.
        val type = TicketType.fromServiceStates(lastKnownServiceState.voiceRegState, currentServiceState.voiceRegState)
        if (shouldReport(type, lastChangeTime)) {
            val jsonObj = buildRecordMessage(type, subscriptionId, time)
            send(jsonObj)
        }
    }

    fun shouldReport(ticketType: TicketType, lastReportTime: Long): Boolean {
        return if (ticketType == TicketType.FULL_SERVICE) {
            // A recovery is reported only when at least 15 seconds separate lastReportTime and the
            // current boot-time reading. With lastReportTime 100000 and a reading of 112000, the
            // gap is 12000, so nothing is sent.
            val bootUpTime = DeviceStatsCollector.getBootTimeMillis()
            bootUpTime - lastReportTime >= 15 * 1000L
        } else if (ticketType == TicketType.UNKNOWN) {
            false
        } else {
            true // report prepared cases
        }
    }

    private fun buildRecordMessage(ticketType: TicketType, subscriptionId: Int, time: Long): JsonObject? {
        val root = JsonObject()
        // The ticket fields sit under the ticket tag, as in {"FSL": {dt, subId, ...}}, with the
        // network environment fields merged into the inner object.
        return root.addObject(ticketType.tag,
                JsonObject().addLongString("dt", time)
                        .addInt("subId", subscriptionId)
                        .merge(NetworkEnvironment.getNetworkEnvironment(NetworkEnvironment.EnvironmentType.INIT, DeviceStatsCollector.getCurrentTimeMillis())))
    }

    private fun send(message: JsonObject?) {
        // If message is null, Kotlin's nullable toString logs the text "null".
        Monitor.getInstance().logMessage(getTitle(), message.toString())
    }

    enum class TicketType(val tag: String) {
        FULL_SERVICE_LOSS("FSL"),
        LIMITED_NO_SERVICE("LNS"),
        FULL_SERVICE("FS"),
        UNKNOWN("UNKNOWN");

        companion object {

            /**
             * Pairs not listed below, such as in-service to in-service or any transition involving
             * power-off, map to UNKNOWN.
             */
            fun fromServiceStates(lastState: Int, currentState: Int): TicketType {
                return when {
                    (currentState == ServiceState.STATE_OUT_OF_SERVICE && lastState == ServiceState.STATE_IN_SERVICE)
                            || (currentState == ServiceState.STATE_OUT_OF_SERVICE && lastState == ServiceState.STATE_EMERGENCY_ONLY)
                            || (currentState == ServiceState.STATE_OUT_OF_SERVICE && lastState == ServiceState.STATE_OUT_OF_SERVICE)-> {
                        FULL_SERVICE_LOSS
                    }
                    (currentState == ServiceState.STATE_EMERGENCY_ONLY && lastState == ServiceState.STATE_OUT_OF_SERVICE)
                            || (currentState == ServiceState.STATE_EMERGENCY_ONLY && lastState == ServiceState.STATE_IN_SERVICE)
                            || (currentState == ServiceState.STATE_EMERGENCY_ONLY && lastState == ServiceState.STATE_EMERGENCY_ONLY) -> {
                        LIMITED_NO_SERVICE
                    }
                    currentState == ServiceState.STATE_IN_SERVICE &&
                            (lastState == ServiceState.STATE_OUT_OF_SERVICE || lastState == ServiceState.STATE_EMERGENCY_ONLY) -> {
                        FULL_SERVICE
                    }
                    else -> {
                        UNKNOWN
                    }
                }
            }

        }
    }

}
