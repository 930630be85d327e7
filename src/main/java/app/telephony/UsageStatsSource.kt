/*
 * Adapts UsageStatsManager to the platform UsageStatsSource. It returns the usage stats for an
 * interval, and it converts the raw UsageEvents in a time range into the app's UsageEvent objects.
 * Both queries return an empty list when the manager is null.
 */
package app.telephony

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import app.usage2.UsageEvent

@SuppressLint("SystemServiceDetected")
class UsageStatsSource(private val context: Context) : platform.services.UsageStatsSource {
    private val usageStatsManager: UsageStatsManager? by lazy {
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun queryUsageStats(intervalType: Int, beginTime: Long, endTime: Long): List<UsageStats> {
        return usageStatsManager?.queryUsageStats(intervalType, beginTime, endTime) ?: emptyList()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun queryUsageEvents(begin: Long, end: Long): List<UsageEvent> {
        val events = usageStatsManager?.queryEvents(begin, end)
        val results = mutableListOf<UsageEvent>()
        // Drains the event iterator; a null events object ends the loop at once and an empty list
        // is returned.
        while (events?.hasNextEvent() == true) {
            // getNextEvent writes into the object it is given, so each iteration allocates its own
            // Event.
            val e = UsageEvents.Event()
            // Only events that getNextEvent reports as successfully read are converted and added.
            if (events.getNextEvent(e)) {
                results += UsageEvent.create(e)
            }
        }
        return results
    }
}
