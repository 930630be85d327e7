package app.session4

import ixnebex.StateListener

/**
 * Wraps a single process-wide IxneBex context, so every instance shares the same enabled and
 * personalized state.
 */
interface NetworkSession {
    fun clear()
    fun addListener(listener: StateListener)
    fun isReady(): Boolean
    fun connect(
        msisdn: String, listener: StateListener
    )
    fun getPermissions(): List<String>
    fun isRunning(): Boolean
    fun isEnabled(): Boolean
    fun needsOnlyBackgroundLocation(): Boolean
    fun addStateListener(listener: StateListener)
    fun removeListener(listener: StateListener)
}
