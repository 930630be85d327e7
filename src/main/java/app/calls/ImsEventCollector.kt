/*
 * Reports IMS settings read from the registration source, together with disconnect causes,
 * registration events and capability states collected during a session. register attaches the two
 * recorders as callbacks, and unregister detaches them. The registered flag makes a repeated
 * register or unregister call do nothing. clear empties all three collections without changing
 * registration, so one collector can be reused for another session. Each event list is written
 * only when it is non-empty.
 */
package app.calls

import android.telephony.ims.ImsReasonInfo
import app.telephony.ServiceLocator
import ims.CapabilityEventRecorder
import ims.DisconnectEvent
import ims.RegistrationEventRecorder
import json.JsonObject
import json.JsonSerializable
import platform.services.ImsRegistrationSource
import scheduling.DirectExecutor

// Writes IMS settings and collects disconnect causes, registration events and capability states
class ImsEventCollector : JsonSerializable {

    /**
     * Tracks whether the recorders are attached; it changes only inside register and unregister.
     */
    private var registered = false
    private val disconnectEvents: MutableList<DisconnectEvent> = ArrayList()
    private val telephonyManager: ImsRegistrationSource = ServiceLocator.imsRegistrationSource()
    private val imsCapabilityCallback = CapabilityEventRecorder()
    private val imsRegistrationCallback = RegistrationEventRecorder()

    override fun writeJson(message: JsonObject) {
        // Writes version "v" first, then six values read from the registration source when
        // writeJson runs, not when callbacks are registered.
        message.addInt("v", 2).addInt("voWifiModeSet", telephonyManager.getRegistrationTech())
            .addBoolean("vtSet", telephonyManager.isWifiCallingAvailable())
            .addBoolean("advCallSet", telephonyManager.isVideoTelephonyAvailable())
            .addBoolean("tty", telephonyManager.isBellaToEnabled())
            .addBoolean("voWifiEnabled", telephonyManager.isVolteRegistered())
            .addBoolean("voWifiRoamingEnabled", telephonyManager.isRegistered())
            .addBoolean("crossSimCalling", telephonyManager.isUtAvailable())

        if (disconnectEvents.isNotEmpty()) {
            message.addObjectArray("disconCauses", "event", disconnectEvents)
        }
        if (imsRegistrationCallback.events
                .isNotEmpty()
        ) {
            message.addObjectArray("regEvents", "event", imsRegistrationCallback.events)
        }
        if (imsCapabilityCallback.events
                .isNotEmpty()
        ) {
            message.addObjectArray("capStates", "event", imsCapabilityCallback.events)
        }

    }

    fun register() {
        if (!registered) {
            registered = true

            // Each registration call builds its own DirectExecutor instance for the callback.
            telephonyManager.registerCapabilityCallback(DirectExecutor(),
                                                        imsCapabilityCallback)
            telephonyManager.registerImsRegistrationCallback(DirectExecutor(),
                                                             imsRegistrationCallback)
        }
    }

    fun addDisconnectCause(timeInMillis: Long, imsReasonInfo: ImsReasonInfo, callType: Int) {
        val disconnectEvent = DisconnectEvent(timeInMillis, imsReasonInfo, callType)
        // Duplicates are judged by DisconnectEvent equality, so a cause reported again with equal
        // details is stored once.
        if (!disconnectEvents.contains(disconnectEvent)) {
            disconnectEvents.add(disconnectEvent)
        }
    }

    fun unregister() {
        if (registered) {
            registered = false
            telephonyManager.unregisterCapabilityCallback(imsCapabilityCallback)
            telephonyManager.unregisterImsRegistrationCallback(imsRegistrationCallback)
        }
    }

    /**
     * Does not unregister; while registered, the recorders keep adding events to the emptied
     * lists.
     */
    fun clear() {
        imsCapabilityCallback.clear()
        imsRegistrationCallback.clear()
        disconnectEvents.clear()
    }

    companion object
}
