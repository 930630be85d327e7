/*
 * Builds one EncryptedPrefs over two fixed file names when constructed and hands that same
 * instance to each getPrefs caller.
 */
package app.prefs

import android.app.Application
import android.content.SharedPreferences

class SecurePrefsProvider(private val application: Application) {

    private val legacyPrefsName: String = "mycu_pref_file"
    private val encryptedPrefsName: String = "mycu_encrypted_pref_file"

    private var prefs: SharedPreferences? = null

    init {
        createPrefs()
    }

    private fun createPrefs()  {
        // Construction may clear and rebuild the encrypted file and key if creating it throws,
        // moves any legacy entries across and writes the version key.
        prefs = EncryptedPrefs(application, PrefsMigrator(), encryptedPrefsName, legacyPrefsName)
    }

    fun getPrefs(): SharedPreferences {
        if (prefs != null) return requireNotNull(prefs)
        createPrefs()
        return requireNotNull(prefs)
    }
}
