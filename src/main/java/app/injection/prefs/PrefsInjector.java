/*
 * Sets a SharedPrefsSessionStore's mPref field to the given preferences, overwriting whatever it
 * held before.
 */
package app.injection.prefs;

import android.content.SharedPreferences;

public final class PrefsInjector {

    public static void injectPreferences(SharedPrefsSessionStore instance, SharedPreferences preferences) {
        instance.mPref = preferences;
    }

}
