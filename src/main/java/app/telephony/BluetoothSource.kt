/*
 * Schedules and cancels PendingIntent alarms through the AlarmManager, which is fetched again on
 * each call; when the service is missing, every call does nothing.
 */
package app.telephony

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import platform.services.AlarmScheduler

/** AlarmManager behind the telemetry's AlarmScheduler. */
class BluetoothSource(private val context: Context) : AlarmScheduler {
    private val alarmManager: AlarmManager? get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    override fun cancelAlarm(operation: PendingIntent) {
        alarmManager?.cancel(operation)
    }

    override fun setAlarm(operation: PendingIntent, triggerAtMillis: Long) {
        // Always uses RTC_WAKEUP, a wall-clock time that wakes the device; setExactAlarm lets the
        // caller pick the type instead.
        alarmManager?.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
    }

    override fun setExactAlarm(type: Int, triggerAtMillis: Long, operation: PendingIntent) {
        alarmManager?.setExact(type, triggerAtMillis, operation)
    }
}
