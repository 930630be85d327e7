/*
 * Listener registry contract: add, remove, list and clear subscribers.
 */
package app.monitor

interface Observable<Listener> {

    fun reset()

    fun getListeners(): List<Listener>

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)
}
