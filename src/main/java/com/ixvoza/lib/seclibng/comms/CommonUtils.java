package com.ixvoza.lib.seclibng.comms;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/** Housekeeping of the stored configuration keys. */
public final class CommonUtils {
    static final String CURRENT_KEYS = "seclib_current_keys";
    private static final CommonUtils INSTANCE = new CommonUtils();

    private CommonUtils() {
    }

    public static CommonUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Removes the stored keys that the last stored home document no longer lists; nothing goes
     * before a first home document was stored.
     */
    public void deleteOldData(Context context) {
        SharedPreferences prefs = SharedPref.prefs(context);
        Set<String> current = prefs.getStringSet(CURRENT_KEYS, null);
        if (current == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (!current.contains(key) && !key.equals(CURRENT_KEYS) && !key.startsWith("homedoc_")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
