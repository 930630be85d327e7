package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class PlainPrefsProvider(private val application: Application): PrefsProvider {

    companion object

    private var prefs: SharedPreferences? = null

    init {
        loadPrefs()
    }

    private fun loadPrefs(){
        // Unencrypted store in its own file, distinct from both files used by SecurePrefsProvider;
        // MODE_PRIVATE limits access to this app.
        prefs = application.getSharedPreferences("mycu_preferences_file", Context.MODE_PRIVATE)
    }

    override fun getPrefs(): SharedPreferences {
        if (prefs != null) return requireNotNull(prefs)
        loadPrefs()
        return requireNotNull(prefs)
    }
}
