/*
 * Holds the latest Context in a volatile field and pushes each new one to every registered
 * listener; a listener added after a context is set receives that context at once.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {

    @Volatile
    private var context: Context? = null
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun addListener(listener: ContextListener) {
        context?.run(listener::onContextChanged)
        listeners.add(listener)
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextChanged(context) }
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }

    /**
     * Listeners are not told about clearing.
     */
    fun clearContext() {
        context = null
    }

    fun getContext() = context
}
