/*
 * On a failed event flush, logs the error's text and then calls scheduleFlush with true.
 */
package com.ixvoza.lib.seclibng.managers

internal class CoreManagerImplFlushEventsFailure constructor(private val manager: CoreManagerImpl) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        manager.logException(it.toString())
        manager.scheduleFlush(true)
    }
}
