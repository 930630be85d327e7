/*
 * Stores a value with the SharedPreferences putter that matches its runtime type, and commits each
 * write asynchronously through apply. Unsupported types such as Double are only logged.
 */
package prefs

import android.content.SharedPreferences

import java.util.logging.Level
import java.util.logging.Logger

fun SharedPreferences.putPreference(key: String, value: Any?) {
    when (value) {

        // A null value goes through putString, which Android treats as removing the key.
        null, is String -> edit().putString(key, (value as String?)).apply()
        is Int -> edit().putInt(key, value).apply()
        is Boolean -> edit().putBoolean(key, value).apply()
        is Float -> edit().putFloat(key, value).apply()
        is Long -> edit().putLong(key, value).apply()
        else -> Logger.getGlobal().log(
            Level.WARNING, "SharePrefExtensions put: Invalid type for value"
        )
    }
}
