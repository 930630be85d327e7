/*
 * Forwards lock and unlock to a wrapped Lock, a new ReentrantLock by default, which subclasses
 * reach through the protected field.
 */
package app.locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal open class DelegatingLock(
    protected val lock: Lock = ReentrantLock()
) : HtmlTextFormatter {
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
