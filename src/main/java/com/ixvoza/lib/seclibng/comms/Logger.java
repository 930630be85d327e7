package com.ixvoza.lib.seclibng.comms;

import android.util.Log;

/** The library's log of its network and UI interception: debug, info and error lines under a tag. */
public final class Logger {
    private static final String PREFIX = "SecLib:";

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(PREFIX + tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(PREFIX + tag, String.valueOf(message), throwable);
    }
}
