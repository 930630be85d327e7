/*
 * Adapts StorageStatsManager to the platform StorageStatsSource, returning storage stats for one
 * uid on the volume with the given UUID, or null when none can be had.
 */
package app.telephony

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import java.io.IOException
import java.util.UUID

@SuppressLint("SystemServiceDetected")
class StorageStatsSource(private val context: Context) :
    platform.services.StorageStatsSource {
    /**
     * Requested only on API level O or later; on older levels this stays null, so every query
     * returns null without calling the system.
     */
    private val storageStatsManager: StorageStatsManager? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.getSystemService(StorageStatsManager::class.java)
        else null
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun queryStorageStats(storageUuid: UUID, uid: Int): StorageStats? {
        var storageStats: StorageStats? = null
        try {
            // queryStatsForUid may throw IOException, for example for an unknown volume UUID; it
            // is caught below and the initial null is kept.
            storageStats = storageStatsManager?.queryStatsForUid(storageUuid, uid)
        } catch (e: IOException) {
            // no stats available, null is returned
        }
        return storageStats
    }
}
