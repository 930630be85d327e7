/*
 * Wraps a StateMachine that uses the constructor's listener as its default listener, and turns
 * requests into events for that machine. ACTIVATE and HEARTBEAT requests are not forwarded as they
 * are. Instead, sendActivityEvent re-reads the stored opt-in and heartbeat flags and sends
 * DEACTIVATE, HEARTBEAT or ACTIVATE. MONITOR_STARTED and DEACTIVATE pass straight through.
 * Listeners added here are registered on the same machine and hear every transition that results.
 */
package lifecycle

import com.evrovia.telemetry.OptInOutManager
import app.monitor2.Monitor
import app.storage2.AppPrefs

class LifecycleController(listener: StateMachine.Listener) {

    private var stateMachine: StateMachine

    init {
        this.stateMachine = StateMachine.create(listener)
    }

    /**
     * Opt-in is checked first, so with opt-in unset even a HEARTBEAT request ends as DEACTIVATE.
     * With opt-in set and the heartbeat flag set, an ACTIVATE request ends as HEARTBEAT.
     */
    private fun sendActivityEvent() {
        if (isMonitoringEnabled()) {
            if (isHeartbeatRequired()) {
                stateMachine.handleEvent(StateMachine.Event2.HEARTBEAT)
            } else {
                stateMachine.handleEvent(StateMachine.Event2.ACTIVATE)
            }
        } else {
            stateMachine.handleEvent(StateMachine.Event2.DEACTIVATE)
        }
    }

    fun dispatch(event: StateMachine.Event2) {
        when (event) {
            StateMachine.Event2.ACTIVATE -> sendActivityEvent()

            StateMachine.Event2.MONITOR_STARTED -> stateMachine.handleEvent(StateMachine.Event2.MONITOR_STARTED)

            StateMachine.Event2.DEACTIVATE -> stateMachine.handleEvent(StateMachine.Event2.DEACTIVATE)

            StateMachine.Event2.HEARTBEAT -> sendActivityEvent()
        }
    }

    fun addListener(listener: StateMachine.Listener) {
        stateMachine.addListener(listener)
    }

    fun removeListener(listener: StateMachine.Listener) {
        stateMachine.removeListener(listener)
    }

    fun activate() {
        dispatch(StateMachine.Event2.ACTIVATE)
    }

    fun deactivate() {
        dispatch(StateMachine.Event2.DEACTIVATE)
    }

    internal fun sendHeartbeat() {
        dispatch(StateMachine.Event2.HEARTBEAT)
    }

    internal fun resume() {
        dispatch(StateMachine.Event2.ACTIVATE)
    }

    fun getState(): StateMachine.State {
        return stateMachine.getState()
    }

    /** Ready while the engine runs (active, starting or in heartbeat); not before it starts nor while inactive. */
    fun isReady(): Boolean = isActive

    fun getCurrentState(): StateMachine.State = getState()

    internal val isActive: Boolean
        get() {
            val state = stateMachine.getState()

            return state !== StateMachine.State.UNKNOWN && state !== StateMachine.State.INACTIVE
        }

    private fun isHeartbeatRequired(): Boolean {
        return AppPrefs.isHeartBeatState()
    }

    private fun isMonitoringEnabled(): Boolean {
        return OptInOutManager.isOptInStored()
    }

    companion object {
        @JvmStatic
        fun create(tmCoreMediator: Monitor): LifecycleController {
            // The Monitor becomes the state machine's default listener, so it is notified of every
            // transition before any listener added later.
            return LifecycleController(tmCoreMediator)
        }
    }
}
