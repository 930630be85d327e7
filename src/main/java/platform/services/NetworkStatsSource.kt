/*
 * Queries NetworkStats between start and end times, either as a summary or in detail. Both calls
 * declare SecurityException and RemoteException, and both may return null.
 */
package platform.services

import android.app.usage.NetworkStats
import android.os.RemoteException

interface NetworkStatsSource {
    /**
     * Takes a non-null subscriberId, while queryDetails accepts null.
     */
    @Throws(SecurityException::class, RemoteException::class)
    fun querySummary(
        networkType: Int,
        subscriberId: String,
        startTime: Long,
        endTime: Long
    ): NetworkStats?

    @Throws(SecurityException::class, RemoteException::class)
    fun queryDetails(
        networkType: Int,
        subscriberId: String?,
        startTime: Long,
        endTime: Long
    ): NetworkStats?
}
