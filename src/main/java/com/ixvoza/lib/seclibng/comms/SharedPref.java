package com.ixvoza.lib.seclibng.comms;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvoza.lib.seclibng.SecLibInternal;

import java.util.HashSet;
import java.util.Set;

/**
 * The settings the older interception code reads: whether network monitoring is off, and the
 * configuration keys (the home document's links and its fetch state) kept on the device.
 */
public final class SharedPref {
    private static final String PREFS = "seclib_config";
    /** The keys written since the last setKeys: the links of the home document being stored. */
    private static final Set<String> pendingKeys = new HashSet<>();

    private SharedPref() {
    }

    public static boolean isNetworkMonitoringDisable() {
        return !SecLibInternal.getInstance().isNetworkMonitored();
    }

    public static synchronized void setConfigKeys(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
        pendingKeys.add(key);
    }

    /** Records the keys written since the last call as the current set (CommonUtils.deleteOldData keeps only those). */
    public static synchronized void setKeys(Context context) {
        prefs(context).edit().putStringSet(CommonUtils.CURRENT_KEYS, new HashSet<>(pendingKeys)).apply();
        pendingKeys.clear();
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
