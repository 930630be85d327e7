package platform.services

import android.os.PowerManager

interface PowerSource {
    fun isInteractive(): Boolean
    fun isPowerSaveMode(): Boolean
    fun isDeviceIdleMode(): Boolean
    fun isIgnoringBatteryOptimizations(packageName: String): Boolean
    fun isScreenOn(): Boolean

    /**
     * Non-null; the caller owns the wake lock and must release any acquire.
     */
    fun newWakeLock(levelAndFlags: Int, tag: String): PowerManager.WakeLock
    fun isPowerConnected(): Boolean
}
