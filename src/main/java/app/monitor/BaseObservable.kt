/*
 * Keeps a synchronized, duplicate-free list of listeners and switches observation through the
 * subclass hooks: onActivate runs when a listener is added to an empty list, and onDeactivate runs
 * when a removal empties the list or reset clears it.
 */
package app.monitor

abstract class BaseObservable<Listener> : Observable<Listener> {

    @JvmField
    var tag = "RO.OBSERVABLE.${javaClass.simpleName}"

    private val listenerList = mutableListOf<Listener>()

    /** A snapshot of the registered listeners, for the subclasses' dispatch loops. */
    protected val listeners: List<Listener>
        @JvmName("listenerSnapshot") get() = getListeners()

    @Synchronized
    override fun reset() {
        listenerList.clear()
        onDeactivate()
    }

    @Synchronized
    override fun getListeners(): List<Listener> {
        // Returns a copy, so subclass dispatch loops iterate over a fixed list even if listeners
        // are added or removed during a callback.
        return ArrayList(listenerList)
    }

    // The first listener starts the observation, removing the last one stops it.
    @Synchronized
    override fun addListener(listener: Listener) {
        // Checked before the add, so onActivate runs while the list is still empty.
        if (listenerCount() == 0) {
            onActivate()
        }
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    @Synchronized
    override fun removeListener(listener: Listener) {
        listenerList.remove(listener)
        if (listenerCount() == 0) {
            onDeactivate()
        }
    }

    @Synchronized
    fun listenerCount(): Int {
        return listenerList.count()
    }

    abstract fun onActivate()

    abstract fun onDeactivate()
}
