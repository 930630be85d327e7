/*
 * Acquires a lock by polling in 50 ms attempts and running a cancellation check after each failed
 * attempt instead of blocking indefinitely. An interrupt during the wait goes to the supplied
 * handler instead of propagating.
 */
package app.locks

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal class CancellableLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit
) : DelegatingLock(lock) {
    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() {
        try {
            // Poll for the lock so cancellation is checked while waiting
            while (!lock.tryLock(50L, TimeUnit.MILLISECONDS)) {
                // If the check returns normally, the loop simply tries again, so only an exception
                // from it ends the wait early.
                checkCancelled.run()
            }
        } catch (exception: InterruptedException) {
            // An interrupted tryLock leaves the lock unacquired, so the caller does not own it
            // after this path.
            interruptedExceptionHandler.invoke(exception)
        }
    }
}
