/*
 * Binds a property to one preference key and picks the typed getter or putter from the runtime
 * type of the default or written value; types other than String, Int, Long, Float and Boolean
 * throw IllegalArgumentException. The preferences reference is taken when the delegate is built,
 * so PrefsHolder must be set up before any object using these delegates is first touched.
 */
package app.storage2

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal open class PrefDelegate<T : Any>(
        private val key: String,
        private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    /**
     * Reading PrefsHolder.sharedPreferences before it is set throws IllegalStateException, and
     * delegates already built do not see a later updateSharedPreferences call.
     */
    private val prefs = PrefsHolder.sharedPreferences

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return prefs.readValue(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs.writeValue(key, value)
    }

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    private fun <T : Any> SharedPreferences.readValue(key: String, defaultValue: T): T {
        val res: Any? = when (defaultValue) {
            is String -> getString(key, defaultValue)
            is Int -> getInt(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
        }
        return res as T
    }

    @SuppressLint("CommitPrefEdits")
    private fun <T : Any> SharedPreferences.writeValue(key: String, value: T) {
        // Each write opens its own editor and applies it separately.
        val editor = edit()
        val writtenEditor = when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
        }
        writtenEditor.apply()
    }

}
