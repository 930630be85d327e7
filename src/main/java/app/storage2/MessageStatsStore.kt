/*
 * Saves and restores message counters and app profile counters in shared preferences under short
 * fixed keys. saveStats writes whichever of the two objects it is given in one batch. loadTxStats
 * and loadPrfStats rebuild the objects and use zero for any missing key. loadPrfStats also records
 * a start: it increments the app restart count on every call, may increment the device restart
 * count, and writes both back at once, so it should run once per process start.
 */
package app.storage2

import app.monitor2.AppProfileCounters
import device.info.DeviceStatsCollector

object MessageStatsStore {

    @JvmStatic
    var lastDailyMessagePackedTs: Long by PrefDelegate<Long>("KEY_LAST_DAILY_MSG_PACKED", 0)

    /**
     * Changing any of these strings orphans values already stored under the old key.
     */
    private object Keys {
        const val TX_NUMBER: String = "tx.number"
        const val TX_SUCCESS: String = "tx.success"
        const val TX_FAILED: String = "tx.failed"
        const val TX_DROPPED: String = "tx.dropped"
        const val PRF_LAST_TRANSMISSION: String = "prf.lt"
        const val PRF_UPTIME: String = "prf.ut"
        const val PRF_RESTART_APP: String = "prf.rsa"
        const val PRF_RESTART_DEVICE: String = "prf.rsd"
        const val PRF_MEMORY_PRESSURE: String = "prf.mp"
        const val PRF_LAST_DEVICE_REAL_TIME: String = "prf.ldrt"
        const val TX_LAST_AGGM_PACKED: String = "tx.l.aggmp"
    }

    @JvmStatic
    fun saveStats(msgCounters: MessageCounters?, appProfile: AppProfileCounters?) {
        if (msgCounters == null && appProfile == null) {
            return
        }
        // One editor collects every put, so all the values land in a single apply.
        val prefsEditor = PrefsEditor()
        if (msgCounters != null) {
            prefsEditor.putInt(Keys.TX_NUMBER, msgCounters.messageNumber)
            prefsEditor.putInt(Keys.TX_SUCCESS, msgCounters.successCount)
            prefsEditor.putInt(Keys.TX_FAILED, msgCounters.failedCount)
            prefsEditor.putInt(Keys.TX_DROPPED, msgCounters.droppedCount)
        }
        if (appProfile != null) {
            prefsEditor.putLong(Keys.PRF_LAST_TRANSMISSION, appProfile.lastAppProfileTransmissionTs)
            // The real-time value is stored under its own key, and loadPrfStats reads it back to
            // detect a device restart.
            prefsEditor.putLong(Keys.PRF_LAST_DEVICE_REAL_TIME, appProfile.lastAppProfileUpdateRealTime)
            prefsEditor.putInt(Keys.PRF_UPTIME, appProfile.uptimeInSeconds)
            prefsEditor.putInt(Keys.PRF_RESTART_APP, appProfile.appRestartCount)
            prefsEditor.putInt(Keys.PRF_RESTART_DEVICE, appProfile.deviceRestartCount)
            prefsEditor.putInt(Keys.PRF_MEMORY_PRESSURE, appProfile.memoryPressureEventCount)
            prefsEditor.putLong(Keys.TX_LAST_AGGM_PACKED, appProfile.lastMessagePackedTs)
        }
        prefsEditor.apply()
    }

    @JvmStatic
    fun loadTxStats(): MessageCounters {
        val sharedPreferences = PrefsStore.getPrefs()
        // Missing keys give 0, so on a first run the message number and all counts start at zero.
        return MessageCounters(
                sharedPreferences.getInt(Keys.TX_NUMBER, 0),
                sharedPreferences.getInt(Keys.TX_SUCCESS, 0),
                sharedPreferences.getInt(Keys.TX_FAILED, 0),
                sharedPreferences.getInt(Keys.TX_DROPPED, 0)
        )
    }

    @JvmStatic
    fun loadPrfStats(): AppProfileCounters {
        val deviceProfile = AppProfileCounters()
        val sharedPrefs = PrefsStore.getPrefs()
        deviceProfile.lastAppProfileTransmissionTs = sharedPrefs.getLong(Keys.PRF_LAST_TRANSMISSION, 0L)
        deviceProfile.uptimeInSeconds = sharedPrefs.getInt(Keys.PRF_UPTIME, 0)
        deviceProfile.appRestartCount = sharedPrefs.getInt(Keys.PRF_RESTART_APP, 0)
        deviceProfile.deviceRestartCount = sharedPrefs.getInt(Keys.PRF_RESTART_DEVICE, 0)
        deviceProfile.memoryPressureEventCount = sharedPrefs.getInt(Keys.PRF_MEMORY_PRESSURE, 0)
        val lastDeviceRealTimeSaved = sharedPrefs.getLong(Keys.PRF_LAST_DEVICE_REAL_TIME, 0L)
        deviceProfile.lastAppProfileUpdateRealTime = lastDeviceRealTimeSaved
        deviceProfile.lastMessagePackedTs = sharedPrefs.getLong(Keys.TX_LAST_AGGM_PACKED, 0L)
        val currentBootTime = DeviceStatsCollector.getBootTimeMillis()
        // A time below the saved one means the device has been restarted since.
        if (currentBootTime < lastDeviceRealTimeSaved) {
            deviceProfile.incrementDeviceRestartCount()
        }
        // The saved value is replaced with the current one, so the next start compares against
        // this run.
        deviceProfile.lastAppProfileUpdateRealTime = currentBootTime
        deviceProfile.incrementAppRestartCount()
        // Only the restart counts and the real-time value are written here; the other loaded
        // fields stay as they were on disk until saveStats runs.
        val editor = PrefsEditor()
        editor.putInt(Keys.PRF_RESTART_APP, deviceProfile.appRestartCount)
        editor.putInt(Keys.PRF_RESTART_DEVICE, deviceProfile.deviceRestartCount)
        editor.putLong(Keys.PRF_LAST_DEVICE_REAL_TIME, deviceProfile.lastAppProfileUpdateRealTime)
        editor.apply()
        return deviceProfile
    }
}
