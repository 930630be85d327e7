/*
 * Schedules named, delayed suspend actions and cancels them by key.
 */
package com.ixvoza.lib.seclibng.interfaces

internal interface AlarmManager {

    fun startAlarm(name: String, delay: Long, replaceCurrent: Boolean, action: suspend () -> Unit)
    fun cancelAlarm(key: String)
}
