/*
 * Maps fixed system uid numbers to short names. The table is filled once when the class loads, and
 * both the lookup by uid and the read-only view of the whole table read that one map.
 */
package com.evrovia.telemetry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Names of the platform's fixed system uids, under which the traffic of system services is counted. */
final class UidNames {

    private static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        NAMES.put(0, "root");
        NAMES.put(1000, "system");
        NAMES.put(1001, "radio");
        NAMES.put(1002, "bluetooth");
        NAMES.put(1010, "wifi");
        NAMES.put(1013, "media");
        NAMES.put(1019, "drm");
        NAMES.put(1020, "mdnsr");
        NAMES.put(1021, "gps");
        NAMES.put(1027, "nfc");
        NAMES.put(1051, "dns");
    }

    private UidNames() {
    }

    static Map<Integer, String> getAll() {
        return Collections.unmodifiableMap(NAMES);
    }

    /**
     * Returns null for a uid the table doesn't list.
     */
    static String getName(int uid) {
        return NAMES.get(uid);
    }
}
