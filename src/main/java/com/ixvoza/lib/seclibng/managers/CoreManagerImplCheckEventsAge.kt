/*
 * Passes the current time in milliseconds to storage and returns its Boolean result.
 */
package com.ixvoza.lib.seclibng.managers

import java.util.Calendar

internal suspend fun CoreManagerImpl.checkEventsAge(): Boolean {
    return storageManager.setMaxEventsSentDate(Calendar.getInstance().timeInMillis)
}
