/*
 * Supplies the app's plain, private SharedPreferences file, opened once in the constructor and
 * cached for later getPrefs calls.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class PlainPrefsProvider(private val application: Application): PrefsProvider {

    companion object

    private var loadedPrefs: SharedPreferences? = null

    init {
        loadPrefs()
    }

    private fun loadPrefs(){
        loadedPrefs = application.getSharedPreferences("mycu_preferences_file", Context.MODE_PRIVATE)
    }

    override fun getPrefs(): SharedPreferences {
        // The cached instance is returned when present; otherwise the file is loaded again before
        // returning.
        if (loadedPrefs != null) return requireNotNull(loadedPrefs)
        loadPrefs()
        return requireNotNull(loadedPrefs)
    }
}
