/*
 * Cancels alarms, or sets plain or exact alarms that fire a PendingIntent at a trigger time in
 * milliseconds.
 */
package platform.services

import android.app.PendingIntent

interface AlarmScheduler {
    fun cancelAlarm(operation: PendingIntent)
    fun setAlarm(operation: PendingIntent, triggerAtMillis: Long)
    fun setExactAlarm(type: Int, triggerAtMillis: Long, operation: PendingIntent)
}
