package app.monitor

/**
 * Detect changes between active and inactive state
 *
 */
interface ActiveStateListener {
    fun onActive()
    /**
     * Default no-op, so implementers only have to provide onActive.
     */
    fun onInactive() {}
}
