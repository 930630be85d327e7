/*
 * Gives the rest of the app static, typed accessors to one shared preferences store. Each getter
 * or setter ties a fixed key literal to a value type and a default, then forwards to the inherited
 * PrefsStore helpers, which open the file on demand. A getter must read with the type its setter
 * wrote, since SharedPreferences does not convert between int, long, string and boolean. Two
 * settings are three-state: they are stored as ints and read back as a Boolean that is null until
 * first written. The limits strings are kept Base64-encoded. restoreSettings bulk-loads typed
 * key/value entries from the config in one editor pass.
 */
package app.storage2;

import app.config2.IxneBexConfig;
import location.LocationParams;
import app.monitor.ScreenStateMonitor;
import app.monitor2.Monitor;
import device.info.DeviceStatsCollector;

/**
 * Has only static members. It subclasses PrefsStore to reach its helpers, and getInt2, getLong2
 * and getStringOrDefault near the end hide the inherited ones with public forwards of the same
 * signature.
 */
public class AppPrefs extends PrefsStore {
    /**
     * Stored as a long; getLastCallLogAppend reads it back with -1 standing for never written.
     */
    public static void setLastCallLogAppend(Long last) {
        PrefsStore.putLong("PREFKEY_LAST_CALL_LOG_APPEND", last);
    }

    /**
     * Returns 0 when setLastRat has never stored a value.
     */
    public static int getLastRat() {
        return PrefsStore.getInt2("KEY_LAST_RAT", 0);
    }

    public static void setLastNrHash(String nrHash) {
        PrefsStore.putString("PREFKEY_LAST_NR_HASH", nrHash);
    }

    /**
     * The caller supplies what to return when setLastCallTs has never run.
     */
    public static long getLastCallTs(long defaultValue) {
        return PrefsStore.getLong2("KEY_LAST_CALL_TS", defaultValue);
    }

    /**
     * Saved as 1 or 0 rather than as a boolean, so getUsageAccessRequired can tell never set apart
     * from false.
     */
    public static void setUsageAccessRequired(boolean required) {
        PrefsStore.putInt("KEY_USAGE_ACCESS_REQUIRED", required ? 1 : 0);
    }

    public static Boolean getUsageAccessRequired() {
        Boolean required = null;
        // The sentinel is only the default for a missing key. If it comes back, nothing was stored
        // and null is returned; otherwise any positive int means true, so 1 gives true and 0 gives
        // false.
        int NODATA = -4711;
        int i = PrefsStore.getInt2("KEY_USAGE_ACCESS_REQUIRED", NODATA);

        if (i != NODATA) {
            required = (i > 0);
        }
        return required;
    }

    /**
     * Boxes the stored long; -1 means setLastCallLogAppend was never called.
     */
    public static Long getLastCallLogAppend() {
        return PrefsStore.getLong2("PREFKEY_LAST_CALL_LOG_APPEND", -1);
    }

    public static LocationParams getSimOperatorInfo() {
        // Reads the text written by saveSimOperatorInfo and hands it to LocationParams.parse; when
        // nothing is saved, the empty string is passed instead.
        String data = PrefsStore.getStringOrDefault("simOperatorInfo", "");
        return LocationParams.parse(data);
    }

    /**
     * Read back by getDisplayState, which falls back to the unknown screen state code.
     */
    public static void setDisplayState(int displayState) {
        PrefsStore.putInt("PREFKEY_DISPLAY_STATE", displayState);
    }

    /**
     * Returns -1 when no service state has been recorded.
     */
    public static int getLastServiceState() {
        return PrefsStore.getInt2("KEY_LAST_SERVICE_STATE", -1);
    }

    public static void setFacetimeLastTrigger(long ts) {
        PrefsStore.putLong("facetime.lasttrigger", ts);
    }

    /**
     * Returns false until setHeartBeatState stores a value.
     */
    public static boolean isHeartBeatState() {
        return PrefsStore.getBoolean2("KEY_HEART_BEAT_STATE", false);
    }

    public static void setLastNrHashTimestamp(Long timestamp) {
        PrefsStore.putLong("PREFKEY_LAST_NR_HASH_TIMESTAMP", timestamp);
    }

    /**
     * Returns an empty string, not null, when nothing is stored.
     */
    public static String getAnonModes() {
        String ANON_DEFAULT = "";
        return PrefsStore.getStringOrDefault("KEY_ANON_MODES", ANON_DEFAULT);
    }

    public static void setUnknownTetheringInterface(String iface) {
        PrefsStore.putString("PREFKEY_UNKNOWN_TETHERING_INTERFACE", iface);
    }

    public static long getAutoTestMsgTrans() {
        return PrefsStore.getLong2("KEY_AUTO_TEST_MSG_TRANS", 0);
    }

    public static void setHeartBeatState(boolean state) {
        PrefsStore.putBoolean("KEY_HEART_BEAT_STATE", state);
    }

    /**
     * setLimitsData stores this Base64-encoded; the decode falls back to the default if the stored
     * text is not valid Base64.
     */
    public static String getLimitsData() {
        String LIMITS_DEFAULT = "";
        return PrefsStore.getDecodedString("KEY_LIMITS_DATA", LIMITS_DEFAULT);
    }

    /**
     * The caller chooses the fallback for the case where no trigger time exists yet.
     */
    public static long getNotificationLastTrigger(long ifUndefined) {
        return PrefsStore.getLong2("notification.lasttrigger", ifUndefined);
    }

    /**
     * Returns null, not an empty string, before the first setLastNrHash.
     */
    public static String getLastNrHash() {
        return PrefsStore.getString2("PREFKEY_LAST_NR_HASH");
    }

    /**
     * Written under the literal key shown, which differs from the method's name; any reader must
     * use the same literal.
     */
    public static void setSceneId(int sceneId) {
        PrefsStore.putInt("KEY_SCEME_ID", sceneId);
    }

    /**
     * Returns -1 when no timestamp has been stored.
     */
    public static Long getLastNrHashTimestamp() {
        return PrefsStore.getLong2("PREFKEY_LAST_NR_HASH_TIMESTAMP", -1);
    }

    public static void setLastVersionCode(int lastVersionCode) {
        PrefsStore.putInt("KEY_LAST_VERSION_CODE", lastVersionCode);
    }

    public static void setNotificationLastTrigger(long ts) {
        PrefsStore.putLong("notification.lasttrigger", ts);
    }

    public static void setAnonModes(String modes) {
        PrefsStore.putString("KEY_ANON_MODES", modes);
    }

    public static long getScreenLastTrigger(long ifUndefined) {
        return PrefsStore.getLong2("screen.lasttrigger", ifUndefined);
    }

    public static String getUnknownTetheringInterface() {
        return PrefsStore.getString2("PREFKEY_UNKNOWN_TETHERING_INTERFACE");
    }

    public static void setRebootNumber(int num) {
        PrefsStore.putInt("reboot.number", num);
    }

    /**
     * Base64-encodes before storing; a null value or any encoding error is logged and leaves the
     * previous value in place.
     */
    public static void setLimitsData(String limits) {
        PrefsStore.putEncodedString("KEY_LIMITS_DATA", limits);
    }

    public static int getDurationLastCall() {
        int DEF_LAST_CALL_DURATION = 0;
        return PrefsStore.getInt2("PREFKEY_DURATION_LAST_CALL", DEF_LAST_CALL_DURATION);
    }

    public static void setLastRat(int ratValue) {
        PrefsStore.putInt("KEY_LAST_RAT", ratValue);
    }

    public static void setScreenLastTrigger(long ts) {
        PrefsStore.putLong("screen.lasttrigger", ts);
    }

    /**
     * Stored Base64-encoded like the data limits, and decoded again by getLimitsVoice.
     */
    public static void setLimitsVoice(String limits) {
        PrefsStore.putEncodedString("KEY_LIMITS_VOICE", limits);
    }

    /**
     * Uses the same three-state scheme as getUsageAccessRequired, but setOptInOut writes a raw
     * int. For example, 5 reads as true and 0 or -1 as false; only a missing key (or a stored
     * -4242) gives null.
     */
    public static Boolean getOptInOut() {
        Boolean optinout = null;
        int NODATA = -4242;
        int i = PrefsStore.getInt2("KEY_OPT_INOUT", NODATA);

        if (i != NODATA) {
            optinout = (i > 0);
        }
        return optinout;
    }

    public static void setLastServiceState(int serviceState) {
        PrefsStore.putInt("KEY_LAST_SERVICE_STATE", serviceState);
    }

    public static void setTimestampTmServiceOff(long ts) {
        PrefsStore.putLong("KEY_TIMESTAMP_TM_SERVICE_OFF", ts);
    }

    public static void setOuiEasybox(String oui) {
        PrefsStore.putString("KEY_OUI_EASYBOX", oui);
    }

    /**
     * Returns -1 when no opt-in time was stored.
     */
    public static long getOptInTs() {
        return PrefsStore.getLong2("KEY_OPT_IN_TS", -1l);
    }

    public static void setLastRatSsTs(long ts) {
        PrefsStore.putLong("KEY_LAST_RAT_SS_TS", ts);
    }

    public static void setOuiFritzbox(String oui) {
        PrefsStore.putString("KEY_OUI_FRITZBOX", oui);
    }

    /**
     * Maps the one-letter type codes of preset entries to ValueType. Any other code yields
     * UNKNOWN, for which restoreSettings writes nothing.
     */
    private static ValueType parseValueType(String type) {
        ValueType vt = ValueType.UNKNOWN;
        switch (type) {
            case "s":
                vt = ValueType.STRING;
                break;
            case "i":
                vt = ValueType.INTEGER;
                break;
            case "b":
                vt = ValueType.BOOLEAN;
                break;
            case "l":
                vt = ValueType.LONG;
                break;
            case "f":
                vt = ValueType.FLOAT;
                break;
        }
        return vt;
    }

    public static void setAutoTestMsgTrans(long value) {
        PrefsStore.putLong("KEY_AUTO_TEST_MSG_TRANS", value);
    }

    public static void setBatLastDbStoreTransaction(long timestamp) {
        PrefsStore.putLong("bat.last_db_store_transaction", timestamp);
    }

    public static boolean isDeviceRootState() {
        return PrefsStore.getBoolean2("KEY_DEVICE_ROOT_STATE", false);
    }

    /**
     * Returns 0 when setLastVersionCode has never run.
     */
    public static int getLastVersionCode() {
        final int DEF_LAST_VERSION_CODE = 0;
        return PrefsStore.getInt2("KEY_LAST_VERSION_CODE", DEF_LAST_VERSION_CODE);
    }

    public static String getLimitsVoice() {
        String LIMITS_DEFAULT = "";
        return PrefsStore.getDecodedString("KEY_LIMITS_VOICE", LIMITS_DEFAULT);
    }

    public static long getAppUsageMobileQueryTs(long defaultValue) {
        return PrefsStore.getLong2("KEY_APP_USAGE_MOBILE_QUERY_TS", defaultValue);
    }

    /**
     * Without a stored value this returns the current time, so a gap measured against now comes
     * out near zero instead of spanning the whole epoch.
     */
    public static long getBatLastDbStoreTransaction() {
        return PrefsStore.getLong2("bat.last_db_store_transaction", DeviceStatsCollector.getCurrentTimeMillis());
    }

    /**
     * Written together with the version name by saveCorelibVersion; 0 when absent.
     */
    public static int getLastCorelibVersionCode() {
        final int DEF_LAST_VERSION_CODE = 0;
        return PrefsStore.getInt2("KEY_LAST_CORELIB_VERSION_CODE", DEF_LAST_VERSION_CODE);
    }

    public static String getOuiEasybox() {
        String VAL_DEFAULT = "";
        return PrefsStore.getStringOrDefault("KEY_OUI_EASYBOX", VAL_DEFAULT);
    }

    public static void setAppUsageMobileQueryTs(long value) {
        PrefsStore.putLong("KEY_APP_USAGE_MOBILE_QUERY_TS", value);
    }

    public static String getOuiFritzbox() {
        String VAL_DEFAULT = "";
        return PrefsStore.getStringOrDefault("KEY_OUI_FRITZBOX", VAL_DEFAULT);
    }

    public static long getAppUsageWifiQueryTs(long defaultValue) {
        return PrefsStore.getLong2("KEY_APP_USAGE_WIFI_QUERY_TS", defaultValue);
    }

    /**
     * Returns the stored long boxed as Long, or the caller's fallback when unset.
     */
    public static Long getLastRilLogAppend(long defaultValue) {
        return PrefsStore.getLong2("PREFKEY_LAST_RIL_LOG_APPEND", defaultValue);
    }

    public static String getLastCorelibVersion() {
        final String VAL_DEFAULT = "";
        return PrefsStore.getStringOrDefault("KEY_LAST_CORELIB_VERSION", VAL_DEFAULT);
    }

    public static void setDurationLastCall(int seconds) {
        PrefsStore.putInt("PREFKEY_DURATION_LAST_CALL", seconds);
    }

    public static int getRebootNumber() {
        return PrefsStore.getInt2("reboot.number", 0);
    }

    /**
     * Both keys go through one PrefsEditor and one apply, unlike the single-key setters, which
     * each create their own editor.
     */
    public static void saveCorelibVersion(int versionCode, String versionName) {
        PrefsEditor editor = new PrefsEditor();
        editor.putInt("KEY_LAST_CORELIB_VERSION_CODE", versionCode);
        editor.putString("KEY_LAST_CORELIB_VERSION", versionName);
        editor.apply();
    }

    public static void setAppUsageWifiQueryTs(long value) {
        PrefsStore.putLong("KEY_APP_USAGE_WIFI_QUERY_TS", value);
    }

    public enum ValueType {UNKNOWN, STRING, INTEGER, LONG, FLOAT, BOOLEAN}

    /**
     * Does nothing for an empty preset list. Otherwise every entry is staged on one editor and
     * applied once at the end, so an entry that fails to parse drops only itself.
     */
    public static void restoreSettings(IxneBexConfig config) {
        if (!config.getPresetPreferences().isEmpty()) {
            PrefsEditor editor = new PrefsEditor();
            // Each entry is {key, value, type code}. For example, {"a", "12", "i"} stages
            // putInt("a", 12), while {"a", "x", "i"} throws a NumberFormatException that is logged
            // and skipped.
            for (String[] kvt : config.getPresetPreferences()) {
                String key = kvt[0];
                String value = kvt[1];
                ValueType valueType = parseValueType(kvt[2]);
                try {
                    switch (valueType) {
                        case STRING:
                            editor.putString(key, value);
                            break;
                        case BOOLEAN:
                            // Boolean.parseBoolean never throws: only "true" in any letter case
                            // gives true, and any other text gives false.
                            editor.putBoolean(key, Boolean.parseBoolean(value));
                            break;
                        case INTEGER:
                            editor.putInt(key, Integer.parseInt(value));
                            break;
                        case LONG:
                            editor.putLong(key, Long.parseLong(value));
                            break;
                        case FLOAT:
                            editor.putFloat(key, Float.parseFloat(value));
                            break;
                    }
                } catch (Exception ex) {
                    Monitor.logException(ex);
                }
            }
            editor.apply();
        }
    }

    /**
     * Defaults to the current time when no trigger was saved, like getBatLastDbStoreTransaction.
     */
    public static long getFacetimeLastTrigger() {
        return PrefsStore.getLong2("facetime.lasttrigger", DeviceStatsCollector.getCurrentTimeMillis());
    }

    public static long getAppUsageQueryTs(long defaultValue) {
        return PrefsStore.getLong2("KEY_APP_USAGE_QUERY_TS", defaultValue);
    }

    public static void setLastRilLogAppend(Long value) {
        PrefsStore.putLong("PREFKEY_LAST_RIL_LOG_APPEND", value);
    }

    /**
     * Returns -1 when the time was never stored.
     */
    public static long getTimestampTmServiceOff() {
        return PrefsStore.getLong2("KEY_TIMESTAMP_TM_SERVICE_OFF", -1);
    }

    public static void setDeviceRootState(boolean state) {
        PrefsStore.putBoolean("KEY_DEVICE_ROOT_STATE", state);
    }

    public static void setAppUsageQueryTs(long value) {
        PrefsStore.putLong("KEY_APP_USAGE_QUERY_TS", value);
    }

    /**
     * Any int is stored as given; getOptInOut treats values above zero as true.
     */
    public static void setOptInOut(int value) {
        PrefsStore.putInt("KEY_OPT_INOUT", value);
    }

    /**
     * Also falls back to now when the key is missing.
     */
    public static long getLastRatSsTs() {
        return PrefsStore.getLong2("KEY_LAST_RAT_SS_TS", DeviceStatsCollector.getCurrentTimeMillis());
    }

    public static void setOptInTs(long value) {
        PrefsStore.putLong("KEY_OPT_IN_TS", value);
    }

    public static void setLastCallTs(long lastCallTs) {
        PrefsStore.putLong("KEY_LAST_CALL_TS", lastCallTs);
    }

    /**
     * Uses one key per rat argument, built by suffixing it: rat "X" uses
     * "KEY_SIGNAL_LEVEL_SOURCE_RAT_VALIDITY_X". Returns null before the first set.
     */
    public static String getSignalLevelSourceRatValidity(String rat) {
        return PrefsStore.getString2("KEY_SIGNAL_LEVEL_SOURCE_RAT_VALIDITY_" + rat);
    }

    public static void setSignalLevelSourceRatValidity(String rat, String value) {
        PrefsStore.putString("KEY_SIGNAL_LEVEL_SOURCE_RAT_VALIDITY_" + rat, value);
    }

    /**
     * Public forward, so callers can read arbitrary keys, such as ones loaded by restoreSettings.
     */
    public static int getInt2(String key, int defaultValue) {
        return PrefsStore.getInt2(key, defaultValue);
    }

    public static long getLong2(String key, long defaultValue) {
        return PrefsStore.getLong2(key, defaultValue);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return PrefsStore.getStringOrDefault(key, defaultValue);
    }

    /**
     * Returns the time getPrefs recorded when it first found the file without an init key.
     */
    public static long getInitTimestamp() {
        return PrefsStore.getInitTimestamp();
    }

    public static int getDisplayState() {
        // Falls back to the unknown screen state's code, so callers see an explicit unknown state
        // rather than an arbitrary number.
        int NO_DATA = ScreenStateMonitor.ScreenState.STATE_UNKNOWN.getCode();
        return PrefsStore.getInt2("PREFKEY_DISPLAY_STATE", NO_DATA);
    }

    /**
     * Stores the serialized form as text; getSimOperatorInfo parses it back.
     */
    public static void saveSimOperatorInfo(LocationParams simOperatorInfo) {
        PrefsStore.putString("simOperatorInfo", simOperatorInfo.serialize().toString());
    }
}
