package app.di2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Returns a CoroutineContext, so callers depend only on the context type.
 */
class CoroutineDispatcherProvider {

    /**
     * Get main/UI thread dispatcher
     *
     * @return the main thread coroutine dispatcher
     */
    fun getMainDispatcher(): CoroutineContext = Dispatchers.Main
}
