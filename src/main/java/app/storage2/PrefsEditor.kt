/*
 * Batches writes to the preferences from PrefsStore.getPrefs in a single editor, with each method
 * returning the same instance for chaining; nothing is persisted until apply is called. A null or
 * empty key is skipped and reported to Monitor as a NullPointerException instead of being thrown,
 * so a bad key drops only that value while the rest of the batch still applies.
 */
package app.storage2

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.monitor2.Monitor

@SuppressLint("CommitPrefEdits")
class PrefsEditor {

    private val preferences: SharedPreferences = PrefsStore.getPrefs()
    /**
     * Created once per instance, so all puts on one PrefsEditor share one pending batch.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()

    private fun reportNullKey(key: String?, value: Any?) {
        Monitor.logException(NullPointerException("key or value have to be referenced - key: $key value: $value editor: $editor"))
    }

    fun remove(key: String?): PrefsEditor {
        if (!key.isNullOrEmpty()) {
            editor.remove(key)
        } else {
            reportNullKey(key, Any())
        }
        return this
    }

    fun putFloat(key: String?, value: Float): PrefsEditor {
        if (!key.isNullOrEmpty()) {
            editor.putFloat(key, value)
        } else {
            reportNullKey(key, value)
        }
        return this
    }

    fun putInt(key: String?, value: Int): PrefsEditor {
        if (!key.isNullOrEmpty()) {
            editor.putInt(key, value)
        } else {
            reportNullKey(key, value)
        }
        return this
    }

    fun putLong(key: String?, value: Long): PrefsEditor {
        if (!key.isNullOrEmpty()) {
            editor.putLong(key, value)
        } else {
            reportNullKey(key, value)
        }
        return this
    }

    fun putString(key: String?, value: String?): PrefsEditor {
        if (!key.isNullOrEmpty()) {
            // A null value is handed to the editor as is, and Android treats that as removing the
            // key.
            editor.putString(key, value)
        } else {
            reportNullKey(key, value)
        }
        return this
    }

    fun putBoolean(key: String?, value: Boolean): PrefsEditor {
        if (!key.isNullOrEmpty()) {
            editor.putBoolean(key, value)
        } else {
            reportNullKey(key, value)
        }
        return this
    }

    fun apply() {
        editor.apply()
    }

}
