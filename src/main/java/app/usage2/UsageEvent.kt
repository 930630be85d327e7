package app.usage2

import android.app.usage.UsageEvents

/** A copy of one app-usage event (the platform reuses its Event object while iterating). */
data class UsageEvent(val packageName: String?, val className: String?, val timeStamp: Long, val eventType: Int) {
    companion object {
        @JvmStatic
        fun create(event: UsageEvents.Event): UsageEvent =
            UsageEvent(event.packageName, event.className, event.timeStamp, event.eventType)
    }
}
