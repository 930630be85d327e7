package app.prefs

import android.content.SharedPreferences
import extensions.editWith
import prefs.putPreference

/**
 * # PrefsMigrator: Migrate shared preferences to encrypted storage
 */
class PrefsMigrator {

    companion object

    /**
     * Prefs migration includes the saving of all data in [legacyPrefs] and its deletion after being transferred to [encryptedPrefs]
     */
    fun migrate(legacyPrefs: SharedPreferences, encryptedPrefs: SharedPreferences) {
        // Every legacy entry is copied before anything is cleared. If putPreference throws, the clear
        // below is never reached and the legacy data stays for the next construction.
        legacyPrefs.all.forEach { (key, value) ->
            encryptedPrefs.putPreference(key, value)
        }
        legacyPrefs.editWith { it.clear() }
    }

    /**
     * Checks if any data is present in [legacyPrefs]
     *
     * @return true if there is old data in the [legacyPrefs] to be migrated, otherwise false
     */
    fun hasLegacyData(legacyPrefs: SharedPreferences): Boolean = legacyPrefs.all.isNotEmpty()


    /**
     * Prefs version is stored in [encryptedPrefs] under "KEY_DATABASE_VERSION" key
     */
    fun writeDatabaseVersion(encryptedPrefs: SharedPreferences) {
        // Always writes the string "1", never an Int.
        encryptedPrefs.putPreference("KEY_DATABASE_VERSION", "1")
    }
}
