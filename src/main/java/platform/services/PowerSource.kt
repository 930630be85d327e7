/*
 * Reports power and screen state (interactive, power save, device idle and light idle modes,
 * battery optimization exemption, power connection) and creates WakeLocks.
 */
package platform.services

import android.os.PowerManager

interface PowerSource {
    val isInteractive: Boolean
    val isPowerSaveMode: Boolean
    val isDeviceIdleMode: Boolean
    val isLightDeviceIdleMode: Boolean
    fun isIgnoringBatteryOptimizations(packageName: String): Boolean
    val isScreenOn: Boolean

    fun newWakeLock(levelAndFlags: Int, tag: String): PowerManager.WakeLock?
    fun isPowerConnected(): Boolean
}
