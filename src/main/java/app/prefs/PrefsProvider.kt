/*
 * Abstracts where a SharedPreferences instance comes from, so callers can swap implementations.
 */
package app.prefs

import android.content.SharedPreferences

interface PrefsProvider {
    fun getPrefs(): SharedPreferences
}
