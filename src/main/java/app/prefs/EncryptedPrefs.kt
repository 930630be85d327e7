package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.logging.Level
import java.util.logging.Logger

/**
 * # EncryptedPrefs: Manage data in shared preferences encrypted locally using Google Jetpack Security components.
 *
 * Migrates unencrypted data in [legacyPrefsName] to [encryptedPrefsName], and deletes the old data.
 * Follows the [SharedPreferences] interface.
 */
class EncryptedPrefs (
    application: Application,
    prefsMigration: PrefsMigrator,
    private val encryptedPrefsName: String,
    private val legacyPrefsName: String
): SharedPreferences {

    companion object

    //region [Constructor]
    /**
     * Storage for old unencrypted shared preferences
     */
    private val legacyPrefs = application.getSharedPreferences(legacyPrefsName, Context.MODE_PRIVATE)

    /**
     * Storage for encrypted shared preferences
     */
    private val encryptedPrefs: SharedPreferences

    /**
     * legacyPrefs is declared above, so it is already set when this block runs.
     */
    init {
        // A GeneralSecurityException here means the existing key or stored keyset can't be used.
        // Recovery discards the master key and every encrypted value, so earlier data is lost
        // rather than read.
        encryptedPrefs = try {
            createEncryptedPrefs(application) // Could throw GeneralSecurityException
        } catch (e: GeneralSecurityException) {
            Logger.getGlobal().log(Level.INFO, "Exception thrown: $e, re-initializing encrypted prefs")
            // Removes master key
            deleteMasterKey()
            // Removes all encrypted data
            application.getSharedPreferences(encryptedPrefsName, Context.MODE_PRIVATE).edit().clear().apply()
            // This call is not wrapped, so a second failure propagates out of the constructor.
            createEncryptedPrefs(application)
        }

        // Checks if there is data in legacyPrefs that needs to be transferred to encryptedPrefs and does so
        if (prefsMigration.hasLegacyData(legacyPrefs)) {
            prefsMigration.migrate(legacyPrefs, encryptedPrefs)
        }
        // Stores version number in encryptedPrefs
        prefsMigration.writeDatabaseVersion(encryptedPrefs)
    }

    private fun deleteMasterKey() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android keystore must be loaded before use; it takes no stream, hence null.
        keyStore.load(null)
        // getOrCreate is used here only for the alias. It creates the key if it is absent, and
        // that key is then deleted.
        val keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        keyStore.deleteEntry(keyAlias)
    }

    /**
     * Key names use deterministic AES-256-SIV so the same name always maps to the same stored
     * entry; values use AES-256-GCM. The master key lives in the Android keystore.
     */
    private fun createEncryptedPrefs(application: Application): SharedPreferences {
        val keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences
            .create(
                encryptedPrefsName,
                keyAlias,
                application,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    }

    //endregion

    // region [Utils]

    /**
     * Checks if the key exists in the preferences.
     * @param key [String] The name of the preference to check.
     * @return true if the key exists, otherwise false
     */
    override fun contains(key: String?): Boolean {
        // Every read and write goes to encryptedPrefs; legacyPrefs is only read and cleared during
        // construction.
        return encryptedPrefs.contains(key)
    }

    /**
     * Edits the preferences.
     * @return [SharedPreferences.Editor] The editor used to alter the preferences.
     */
    override fun edit(): SharedPreferences.Editor {
        return encryptedPrefs.edit()
    }


    /**
     * Returns all preferences and their values in a [MutableMap].
     * @return [MutableMap] containing the preferences.
     */
    override fun getAll(): MutableMap<String, *> {
        return encryptedPrefs.all
    }

    /**
     * Returns the value of the specified preference as a Boolean.
     * @param key [String] The name of the preference to retrieve.
     * @param defValue [Boolean] The value to return if the preference does not exist.
     * @return [Boolean] The value of the preference.
     */
    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return encryptedPrefs.getBoolean(key, defValue)
    }

    /**
     * Returns the value of the specified preference as a Float.
     * @param key [String] The name of the preference to retrieve.
     * @param defValue [Float] The value to return if the preference does not exist.
     * @return [Float] The value of the preference.
     */
    override fun getFloat(key: String?, defValue: Float): Float {
        return encryptedPrefs.getFloat(key, defValue)
    }

    /**
     * Returns the value of the specified preference as an Int.
     * @param key [String] The name of the preference to retrieve.
     * @param defValue [Int] The value to return if the preference does not exist.
     * @return [Int] The value of the preference.
     */
    override fun getInt(key: String?, defValue: Int): Int {
        return encryptedPrefs.getInt(key, defValue)
    }

    /**
     * Returns the value of the specified preference as a Long.
     * @param key [String] The name of the preference to retrieve.
     * @param defValue [Long] The value to return if the preference does not exist.
     * @return [Long] The value of the preference.
     */
    override fun getLong(key: String?, defValue: Long): Long {
        return encryptedPrefs.getLong(key, defValue)
    }

    /**
     * Returns the value of the specified preference as a String.
     * @param key [String] The name of the preference to retrieve.
     * @param defValue [String] The value to return if the preference does not exist.
     * @return [String] The value of the preference.
     */
    override fun getString(key: String?, defValue: String?): String? {
        return encryptedPrefs.getString(key, defValue)
    }

    /**
     * Returns the value of the specified preference as a Set of Strings.
     * @param key [String] The name of the preference to retrieve.
     * @param defValues A [MutableSet] of Strings containing the default values to return if the preference does not exist.
     * @return [MutableSet] of Strings containing the values of the preference.
     */
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return encryptedPrefs.getStringSet(key, defValues)
    }

    // endregion

    // region [Listeners]
    /**
     * Registers a listener for changes to the preferences.
     * @param [SharedPreferences.OnSharedPreferenceChangeListener] The listener to add.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        return encryptedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }
    /**
     * Unregisters a listener for changes to the preferences.
     * @param [SharedPreferences.OnSharedPreferenceChangeListener] The listener to remove.
     */
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        return encryptedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
    //endregion


}
