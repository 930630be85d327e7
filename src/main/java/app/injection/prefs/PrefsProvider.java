/*
 * Dagger factory that builds a SharedPrefsSessionStore in two steps: it constructs the store with
 * no arguments, then hands it the SharedPreferences from the provider through PrefsInjector.
 */
package app.injection.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsProvider implements Factory<SharedPrefsSessionStore>  {

    private final Provider<SharedPreferences> preferencesProvider;

    public PrefsProvider(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PrefsProvider create(Provider<SharedPreferences> preferencesProvider) {
        return new PrefsProvider(preferencesProvider);
    }

    @Override
    public SharedPrefsSessionStore get() {
        // The new store has no preferences until the next line runs, so it is returned only after
        // injection; each get yields a distinct store.
        SharedPrefsSessionStore prefsProvider = newPrefs();
        PrefsInjector.injectPreferences(prefsProvider, preferencesProvider.get());
        return prefsProvider;
    }

    public static SharedPrefsSessionStore newPrefs() {
        return new SharedPrefsSessionStore();
    }
}
