/*
 * Supplies coroutine dispatchers through an interface with default Main and IO implementations, so
 * an implementation can override either.
 */
package app.util3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun getMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    fun getIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
