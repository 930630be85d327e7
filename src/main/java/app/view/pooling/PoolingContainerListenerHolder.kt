/*
 * Keeps a view's pooling listeners in a list; duplicates are allowed, removal drops only the first
 * equal entry, and notifying does not clear the list, so a second release notifies again.
 */
package app.view.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

internal class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners += listener
    }

    fun notifyReleased() {
        // Notify in reverse order of registration.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners -= listener
    }
}
