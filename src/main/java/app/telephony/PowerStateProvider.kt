/*
 * Reports power, idle and charging state through PowerSource from a PowerManager that is fetched
 * lazily. Each boolean getter compares with true, so a null manager or a null answer reads as
 * false. Light idle mode is read by reflection and falls back to false after the failure is logged
 * through Monitor. Charging state comes from BatteryManager, which is looked up again on every
 * call.
 */
package app.telephony

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.PowerManager
import platform.services.PowerSource
import app.monitor2.Monitor

@SuppressLint("SystemServiceDetected")
class PowerStateProvider(
    private val context: Context
) : PowerSource {

    private val powerManager: PowerManager? by lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun isIgnoringBatteryOptimizations(packageName: String): Boolean {
        return powerManager?.isIgnoringBatteryOptimizations(packageName) == true
    }

    override fun newWakeLock(flags: Int, id: String): PowerManager.WakeLock? {
        return powerManager?.newWakeLock(flags, id)
    }

    override val isLightDeviceIdleMode: Boolean
        get() {
            try {
                // The method is looked up by name at runtime. If the lookup or the invoke fails,
                // the exception goes to Monitor.logException and the getter returns false.
                val method = PowerManager::class.java.getMethod("isLightDeviceIdleMode")
                return method.invoke(powerManager) as Boolean
            } catch (ex: Exception) {
                Monitor.logException(ex)
            }
            return false
        }

    @get:TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override val isPowerSaveMode: Boolean
        get() = powerManager?.isPowerSaveMode == true

    @get:TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override val isInteractive: Boolean
        get() = powerManager?.isInteractive == true
    override val isScreenOn: Boolean
        get() = powerManager?.isScreenOn == true

    @get:TargetApi(Build.VERSION_CODES.M)
    override val isDeviceIdleMode: Boolean
        get() = powerManager?.isDeviceIdleMode == true

    /**
     * The battery service is fetched on each call instead of being cached, and a null service
     * reports not charging.
     */
    override fun isPowerConnected(): Boolean =
        (context.getSystemService(Context.BATTERY_SERVICE) as android.os.BatteryManager?)?.isCharging == true

}
