package app.monitor

abstract class BaseObservable<Listener> : Observable<Listener> {

    var tag = "RO.OBSERVABLE.${javaClass.simpleName}"

    private val listeners = mutableListOf<Listener>()

    @Synchronized
    override fun reset() {
        // Deactivates even when no listeners were registered.
        listeners.clear()
        onDeactivate()
    }

    @Synchronized
    override fun getListeners(): List<Listener> {
        // A copy, so dispatch iterates a snapshot while other threads add or remove listeners.
        return ArrayList(listeners)
    }

    // The first listener starts the observation, removing the last one stops it.
    @Synchronized
    override fun addListener(listener: Listener) {
        if (listenerCount() == 0) {
            onActivate()
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @Synchronized
    override fun removeListener(listener: Listener) {
        listeners.remove(listener)
        // Removing an unknown listener while the list is already empty calls onDeactivate again.
        if (listenerCount() == 0) {
            onDeactivate()
        }
    }

    @Synchronized
    fun listenerCount(): Int {
        return listeners.count()
    }

    abstract fun onActivate()

    abstract fun onDeactivate()
}
