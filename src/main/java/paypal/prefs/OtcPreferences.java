/*
 * Reads and writes long, string and boolean values in one private SharedPreferences file. It keeps
 * the application context, which stays valid after the activity or service that was passed in is
 * destroyed.
 */
package paypal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class OtcPreferences {
    private final Context context;
    private final SharedPreferences preferences;

    public OtcPreferences(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("PayPalOTC", Context.MODE_PRIVATE);
    }

    /**
     * apply writes to disk in the background, but the new value is visible to the getters at once.
     * Each put opens its own editor, so a series of puts is not saved as one unit.
     */
    public void putLong2(String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
    }

    public void putString2(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public void putBoolean2(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public Context getContext() {
        return this.context;
    }

    public long getLong(String key, long defaultValue) {
        return this.preferences.getLong(key, defaultValue);
    }

    /**
     * Returns null when the key is absent. Unlike the other getters, it takes no default value.
     */
    public String getString(String key) {
        return this.preferences.getString(key, null);
    }
}
