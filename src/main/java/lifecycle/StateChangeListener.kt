/*
 * Turns state entries into StateListener callbacks posted on the main scheduler: ACTIVE calls
 * onStarted, INACTIVE calls onStopped, and HEARTBEAT reports a DEACTIVATED_REMOTELY error. The
 * listener stays registered only while STARTING is entered, and removes itself after any other
 * entry or after an unhandled event.
 */
package lifecycle

import ixnebex.StateListener
import scheduling.Schedulers

/**
 * Forwards lifecycle state changes to a [StateListener].
 */
internal class StateChangeListener(
     private val lifecycleHandler: LifecycleController,
     private val stateListener: StateListener)
    :
        StateMachine.Listener {

    /**
     * An event with no transition also ends the wait, and no callback is posted in that case.
     */
    override fun onUnhandledEvent() {
        lifecycleHandler.removeListener(this)
    }

    override fun onStateExited(state: StateMachine.State) {}

    override fun onStateEntered(state: StateMachine.State) {
        postStateChange(state)

        // Removing this listener if we have reached an end-state (any state, other than starting)
        if (state !== StateMachine.State.STARTING) {
            lifecycleHandler.removeListener(this)
        }
    }

    private fun postStateChange(state: StateMachine.State) {
        Schedulers.mainScheduler.execute {
            when (state) {
                StateMachine.State.ACTIVE -> stateListener.onStarted()
                StateMachine.State.INACTIVE -> stateListener.onStopped()
                StateMachine.State.HEARTBEAT -> stateListener.onError(StateListener.StateError.DEACTIVATED_REMOTELY)

                else -> {}
            }
        }
    }
}
