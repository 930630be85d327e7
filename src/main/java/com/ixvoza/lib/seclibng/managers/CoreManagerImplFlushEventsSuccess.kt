/*
 * After a successful flush, logs how many events were sent. In a suspended block it then adds that
 * count to storage and deletes exactly those events.
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.models.Event

internal class CoreManagerImplFlushEventsSuccess constructor(private val manager: CoreManagerImpl, private val events: List<Event>) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        manager.logVerbose("Flush success, " + events.size + " events flushed")
        manager.suspended {
            // The count comes from the list captured at construction, so five flushed events add
            // five.
            manager.storageManager.increaseSentEventCount(events.size)
            manager.storageManager.deleteEvents(events)
        }
    }
}
