/*
 * Holds the shared preferences used by every PrefDelegate. init opens the private file named by
 * config.prefsName and stores it, and updateSharedPreferences can swap in another instance.
 * Reading sharedPreferences before either call throws IllegalStateException.
 */
package app.storage2

import android.content.Context
import android.content.SharedPreferences
import app.config2.IxneBexConfig
import device.info.DeviceStatsCollector
import kotlin.properties.Delegates

object PrefsHolder {
    internal var sharedPreferences: SharedPreferences by Delegates.notNull()

    @JvmStatic
    fun init(context: Context, config: IxneBexConfig) {
        updateSharedPreferences(openPrefs(context, config))
    }

    private fun openPrefs(context: Context, config: IxneBexConfig): SharedPreferences {
        val prefs = context.getSharedPreferences(config.prefsName, Context.MODE_PRIVATE)
        // Record when the preference file was first created.
        if (!prefs.contains("KEY_PREF_FILE_INIT_TS")) {
            prefs.edit()
                .putLong("KEY_PREF_FILE_INIT_TS", DeviceStatsCollector.getCurrentTimeMillis())
                .apply()
        }
        return prefs
    }

    fun updateSharedPreferences(sharedPrefs: SharedPreferences) {
        sharedPreferences = sharedPrefs
    }
}
