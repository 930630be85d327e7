package app.monitor

/**
 * Defines events which can be received by subscribers.
 *
 */
fun interface TrafficListener {

    /**
     * Traffic measurements have started.
     */
    fun onTrafficStarted()

    /**
     * Traffic measurements have stopped.
     */
    fun onTrafficStopped() {}
}
