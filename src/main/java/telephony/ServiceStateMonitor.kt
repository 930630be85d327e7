/*
 * Watches cellular service state changes and logs tickets through Monitor under the title "Ser".
 * The constructor restores the last state from AppPrefs, runs the handler once if it differs from
 * the current voice registration state, and registers itself as a tag header. Each payload render
 * polls the current state into onServiceStateChanged, which compares it with lastState to send a
 * ticket now or after 10 seconds. Each ticket is a JSON object keyed by the ticket tag, holding dt
 * plus the network environment.
 */
package telephony

import android.telephony.ServiceState
import android.telephony.TelephonyManager
import app.monitor2.DataSource
import app.monitor2.DataSource.Renderer
import app.monitor2.Monitor
import app.monitor2.NetworkEnvironment
import app.storage2.AppPrefs
import app.telephony.ServiceLocator
import device.info.DeviceStatsCollector
import json.JsonObject
import scheduling.Schedulers
import java.util.concurrent.TimeUnit

internal class ServiceStateMonitor(
    private val coreMediator: Monitor
) : DataSource {

    companion object {
        /**
         * Each tag is the key that the ticket's JSON is written under.
         */
        enum class ServiceTicket(
            val tag: String
        ) {
            FULL_SERVICE_LOSS("FSL"),
            LIMITED_NO_SERVICE("LNS"),
            FULL_SERVICE("FS")
        }
    }

    private val telephonyState = ServiceLocator.mobileData
    /**
     * Last seen ServiceState state code; -1 while the SIM is not ready, which matches no
     * transition below, so the first state after that sends no ticket.
     */
    private var lastState: Int
    /**
     * Boot-clock time of the last drop from in service; 0 until the first one.
     */
    private var lastChangeTime: Long = 0

    /**
     * lastState must be set before syncInitialState, since the handler reads it.
     */
    init {
        lastState = AppPrefs.getLastServiceState()
        syncInitialState(lastState)
        coreMediator.addTagHeader(this)
    }

    /** The subscription's service state; out of service where the platform gives none. */
    private fun serviceState(): ChargeState = telephonyState.getSignalStrength() ?: ChargeState.defaultServiceState()

    override fun getTitle(): String = "Ser"

    override fun getSubtitle(): String = "v{2}"

    /**
     * Rendering polls the current state into the handler; the renderer itself yields null.
     */
    override fun getPayload(): Renderer =
        Renderer {
            val state = serviceState().serviceStateInternal
            onServiceStateChanged(state)
            null
        }


    fun onServiceStateChanged(serviceState: ServiceState) {
        try {
            if (telephonyState.getSimState() != TelephonyManager.SIM_STATE_READY) {
                lastState = -1
                return
            }
            // E.g. dropped at boot time 100,000 ms and back in service at 110,000 gives 10,000, so
            // no full-service ticket is sent.
            val timeSince = DeviceStatsCollector.getBootTimeMillis() - lastChangeTime
            when {
                serviceState.state == ServiceState.STATE_OUT_OF_SERVICE &&
                        lastState == ServiceState.STATE_IN_SERVICE -> {
                    lastChangeTime = DeviceStatsCollector.getBootTimeMillis()
                    sendTicketNow(ServiceTicket.FULL_SERVICE_LOSS)
                }
                serviceState.state == ServiceState.STATE_EMERGENCY_ONLY &&
                        lastState == ServiceState.STATE_OUT_OF_SERVICE -> {
                    scheduleTicket(ServiceTicket.LIMITED_NO_SERVICE)
                }
                serviceState.state == ServiceState.STATE_OUT_OF_SERVICE &&
                        lastState == ServiceState.STATE_EMERGENCY_ONLY -> {
                    sendTicketNow(ServiceTicket.FULL_SERVICE_LOSS)
                }
                serviceState.state == ServiceState.STATE_EMERGENCY_ONLY &&
                        lastState == ServiceState.STATE_IN_SERVICE -> {
                    sendTicketNow(ServiceTicket.LIMITED_NO_SERVICE)
                    lastChangeTime = DeviceStatsCollector.getBootTimeMillis()
                }
                // Unchanged states also match here and below, so a lasting emergency-only or
                // out-of-service state sends a ticket on every call.
                serviceState.state == ServiceState.STATE_EMERGENCY_ONLY &&
                        lastState == ServiceState.STATE_EMERGENCY_ONLY -> {
                    sendTicketNow(ServiceTicket.LIMITED_NO_SERVICE)
                }
                serviceState.state == ServiceState.STATE_OUT_OF_SERVICE &&
                        lastState == ServiceState.STATE_OUT_OF_SERVICE -> {
                    sendTicketNow(ServiceTicket.FULL_SERVICE_LOSS)
                }
                serviceState.state == ServiceState.STATE_IN_SERVICE &&
                        (lastState == ServiceState.STATE_OUT_OF_SERVICE ||
                                lastState == ServiceState.STATE_EMERGENCY_ONLY) &&
                        timeSince > 15000L -> {
                    scheduleTicket(ServiceTicket.FULL_SERVICE)
                    reportPending()
                }
            }
            // Updated on every path past the SIM check, even when no branch matched.
            lastState = serviceState.state
        } catch (e: Exception) {
            Monitor.logException(e)
        }
    }

    private fun syncInitialState(initialState: Int) {
        val serviceState = serviceState()
        // The handler runs only on a mismatch between the stored code and voiceRegState.
        if (initialState != serviceState.voiceRegState) {
            onServiceStateChanged(serviceState.serviceStateInternal)
        }
    }

    private fun scheduleTicket(ticket: ServiceTicket) {
        // The time is taken now, so dt marks the transition, while the network environment is read
        // when the ticket is built 10 seconds later.
        val timestamp = DeviceStatsCollector.getCurrentTimeMillis()
        Schedulers.eventScheduler.scheduleDelayed(10L, TimeUnit.SECONDS) {
            sendTicketMessage(buildTicket(ticket, timestamp))
        }
    }

    private fun sendTicketNow(ticket: ServiceTicket) {
        sendTicketMessage(buildTicket(ticket, DeviceStatsCollector.getCurrentTimeMillis()))
    }

    private fun buildTicket(ticket: ServiceTicket, timestamp: Long): JsonObject {
        return JsonObject().apply {
            addObject(
                ticket.tag,
                JsonObject()
                    .addLongString("dt", timestamp)
                    .merge(
                        NetworkEnvironment.getNetworkEnvironment(
                            NetworkEnvironment.EnvironmentType.INIT, DeviceStatsCollector.getCurrentTimeMillis()
                        )
                    )
            )
        }
    }

    private fun sendTicketMessage(ticket: JsonObject) {
        coreMediator.logMessage(
            getTitle(),
            ticket.toString()
        )
    }

    private fun reportPending() {
        // Monitor's timer starts only when feature flags exist and request it.
        Monitor.getFeatureFlags()
            .takeIf { it?.hasLocationReqFsLoss() == true }
            ?.also {
                coreMediator.scheduleTimer(it.getLocationReqFsLoss())
            }
    }

}
