package platform.services

import android.annotation.TargetApi
import android.app.usage.StorageStats
import java.util.UUID

interface StorageStatsSource {
    /**
     * TargetApi only silences lint; callers still need an API 26 check.
     */
    @TargetApi(26)
    fun queryStorageStats(uuid: UUID, uid: Int): StorageStats?
}
