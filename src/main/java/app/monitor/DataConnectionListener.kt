package app.monitor

/**
 * Device data connection state listener.
 *
 */
fun interface DataConnectionListener {
    /**
     * Data connection state changed.
     *
     * @param state Data connection state
     * @param networkType Current network type
     */
    fun onDataConnectionUpdated(state: Int, networkType: Int, subId: Int)
}
