/*
 * Owns the single cached SharedPreferences handle behind the app's settings and offers static
 * typed reads and writes on it. Every getter goes through getPrefs, which opens the file named by
 * the monitor config on first use or when the app context changes. Each single-value setter builds
 * its own PrefsEditor and applies it at once. Two helpers keep string values Base64-encoded at
 * rest and log a failed encode or decode instead of throwing.
 */
package app.storage2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.monitor2.Monitor;
import device.info.DeviceStatsCollector;

abstract class PrefsStore {
    /**
     * The cached handle and the context it was opened from. getPrefs reopens the file whenever
     * Monitor.getAppContext returns a different object, compared by reference.
     */
    private static SharedPreferences cachedPrefs;
    private static Context cachedContext;

    static SharedPreferences getPrefs() {
        // The first access also records when the file was first seen. This is written only while
        // the key is absent, so later opens keep the original time. The file is the engine's
        // application's, opened again when the engine belongs to another application.
        if (cachedPrefs == null || cachedContext != Monitor.getAppContext()) {
            String prefFilename = Monitor.getConfig().getPrefsFileName();
            cachedContext = Monitor.getAppContext();
            // MODE_PRIVATE limits the file to the owning application.
            SharedPreferences prefs = cachedContext.getSharedPreferences(prefFilename, Context.MODE_PRIVATE);
            cachedPrefs = prefs;
            // set init time
            if (prefs != null) {
                if (!prefs.contains("KEY_PREF_FILE_INIT_TS")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("KEY_PREF_FILE_INIT_TS", DeviceStatsCollector.getCurrentTimeMillis());
                    editor.apply();
                }
            }
        }
        return cachedPrefs;
    }

    public static long getInitTimestamp() {
        return getLong2("KEY_PREF_FILE_INIT_TS", 0l);
    }

    /**
     * Each put opens a new PrefsEditor and applies it straight away; to write several keys
     * together, stage them on one editor, as saveCorelibVersion does.
     */
    public static void putInt(String key, int iValue) {
        new PrefsEditor().putInt(key, iValue).apply();
    }

    public static void putLong(String key, long lValue) {
        new PrefsEditor().putLong(key, lValue).apply();
    }

    public static void putString(String key, String sValue) {
        new PrefsEditor().putString(key, sValue).apply();
    }

    public static void putBoolean(String key, boolean bValue) {
        new PrefsEditor().putBoolean(key, bValue).apply();
    }

    /**
     * When the key is missing, the default itself is decoded. If Base64 rejects the text, the
     * exception is logged and the default is returned unchanged. Bytes convert to and from text
     * with the platform default charset.
     */
    public static String getDecodedString(String key, String defaultValue) {
        String encValue = getStringOrDefault(key, defaultValue);
        String plainValue = defaultValue;
        try {
            plainValue = new String(Base64.decode(encValue.getBytes(), Base64.NO_WRAP));
        } catch (IllegalArgumentException ex) {
            Monitor.logException(ex);
        }
        return plainValue;
    }

    public static void putEncodedString(String key, String value) {
        try {
            String enc = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
            PrefsStore.putString(key, enc);
        } catch (Exception e) {
            Monitor.logException(e);
        }
    }

    public static int getInt2(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static long getLong2(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    /**
     * Unlike getStringOrDefault, gives null for a missing key.
     */
    public static String getString2(String key) {
        return getPrefs().getString(key, null);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }
}
