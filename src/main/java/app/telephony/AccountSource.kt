/*
 * Answers the telemetry's questions about processes, services, recent tasks, memory and device
 * state from the ActivityManager, PowerManager and the app's own ApplicationInfo. Each
 * ActivityManager read goes through getSafe with true as its condition and null or false as its
 * fallback, so callers must handle those values.
 */
package app.telephony

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import android.os.PowerManager
import com.tm.util.getSafe
import platform.services.ProcessMonitor

/** ActivityManager behind the telemetry's ProcessMonitor. */
class AccountSource(private val context: Context) : ProcessMonitor {
    /**
     * A getter rather than a stored value: the system service is looked up again on every access
     * and may be null.
     */
    private val activityManager: ActivityManager? get() = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

    override fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo>? =
        activityManager.getSafe(true, null) { runningAppProcesses }

    /**
     * Fills a fresh MemoryInfo through getMemoryInfo and returns its lowMemory flag.
     */
    override fun isMemoryLow(): Boolean =
        activityManager.getSafe(true, false) { ActivityManager.MemoryInfo().also { getMemoryInfo(it) }.lowMemory }

    override fun isDebuggable(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun isInteractive(): Boolean = (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isInteractive ?: false

    @Suppress("DEPRECATION")
    override fun getRunningServices(maxNum: Int): List<ActivityManager.RunningServiceInfo>? =
        activityManager.getSafe(true, null) { getRunningServices(maxNum) }

    @Suppress("DEPRECATION")
    override fun getRecentTasks(maxNum: Int, flags: Int): List<ActivityManager.RecentTaskInfo>? =
        activityManager.getSafe(true, null) { getRecentTasks(maxNum, flags) }

    override fun getProcessMemoryInfo(pids: IntArray): Array<Debug.MemoryInfo>? =
        activityManager.getSafe(true, null) { getProcessMemoryInfo(pids) }
}
