/*
 * Writes settings to storage only when they are non-null; a null argument does nothing.
 */
package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.models.Settings

internal suspend fun CoreManagerImpl.saveSettingsIfPresent(settings: Settings?) {
    settings?.let {
        storageManager.saveSettings(it)
    }
}
