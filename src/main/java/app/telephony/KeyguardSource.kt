/*
 * Passes network usage queries for a network type, subscriber and time range straight to
 * NetworkStatsManager, and returns null when the service is missing.
 */
package app.telephony

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import platform.services.NetworkStatsSource

/** NetworkStatsManager behind the telemetry's NetworkStatsSource; its SecurityException reaches the caller. */
class KeyguardSource(private val context: Context) : NetworkStatsSource {
    /**
     * Looked up on every access; nothing is cached.
     */
    private val statsManager: NetworkStatsManager? get() = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?

    override fun querySummary(networkType: Int, subscriberId: String, startTime: Long, endTime: Long): NetworkStats? =
        statsManager?.querySummary(networkType, subscriberId, startTime, endTime)

    /**
     * Unlike querySummary, this query accepts a null subscriber.
     */
    override fun queryDetails(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats? =
        statsManager?.queryDetails(networkType, subscriberId, startTime, endTime)
}
