package com.ixvoza.lib.seclibng.comms;

import com.ixvoza.lib.seclibng.SecLibInternal;

/** What the older interceptors need to label and route their events: the trace key, the environment, the Volley flag. */
public final class EventFlushHelper {
    /** Set while the library itself sends through Volley, so those requests are not recorded. */
    private static volatile boolean volleyInvoke;

    private EventFlushHelper() {
    }

    public static String getTraceIdKey() {
        return SecLibInternal.getInstance().getTraceIdKey();
    }

    public static String getEndPointUrl() {
        return SecLibInternal.getInstance().getEndPointUrl();
    }

    public static boolean isVolleyInvoke() {
        return volleyInvoke;
    }

    public static void setIsVolleyInvoke(boolean invoke) {
        volleyInvoke = invoke;
    }
}
