/*
 * Supplies storage objects: SharedPreferences taken from SecurePrefsProvider and a
 * PlainPrefsProvider. Each call builds a new provider.
 */
package storage

import android.app.Application
import android.content.SharedPreferences
import app.prefs.PlainPrefsProvider
import app.prefs.PrefsProvider
import app.prefs.SecurePrefsProvider

class StorageModule {

    fun providePreferences(application: Application): SharedPreferences {
        return SecurePrefsProvider(application).getPrefs()
    }

    fun provideStorage(application: Application): PrefsProvider {
        return PlainPrefsProvider(application)
    }
}
