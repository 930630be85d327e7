/*
 * Process data from ActivityManager types: running processes and services, recent tasks limited by
 * maxNum, memory info for each pid, and low memory, debuggable and interactive flags.
 */
package platform.services

import android.app.ActivityManager

interface ProcessMonitor {
    fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo>?
    fun isMemoryLow(): Boolean
    fun isDebuggable(): Boolean
    fun isInteractive(): Boolean
    fun getRunningServices(maxNum: Int): List<ActivityManager.RunningServiceInfo>?
    fun getRecentTasks(maxNum: Int, flags: Int): List<ActivityManager.RecentTaskInfo>?
    fun getProcessMemoryInfo(pids: IntArray): Array<android.os.Debug.MemoryInfo>?
}
