/*
 * Queries UsageStats by interval type and time range, and usage events as UsageEvent models.
 */
package platform.services

import android.app.usage.UsageStats
import app.usage2.UsageEvent

interface UsageStatsSource {
    fun queryUsageStats(intervalType: Int, beginTime: Long, endTime: Long): List<UsageStats>
    fun queryUsageEvents(beginTime: Long, endTime: Long): List<UsageEvent>
}
