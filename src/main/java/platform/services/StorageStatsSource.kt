/*
 * Queries StorageStats for a storage volume UUID and a uid, and targets API level O.
 */
package platform.services

import android.annotation.TargetApi
import android.app.usage.StorageStats
import android.os.Build
import java.util.UUID

interface StorageStatsSource {
    @TargetApi(Build.VERSION_CODES.O)
    fun queryStorageStats(uuid: UUID, uid: Int): StorageStats?
}
