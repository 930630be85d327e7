package com.ixvoza.lib.seclibng.comms;

import android.content.Context;

import com.ixvoza.lib.seclibng.SecLibInternal;

/** The headers the library's own requests carry. */
public final class EventHeaders {
    private EventHeaders() {
    }

    public static String getEventTraceSource(Context context) {
        return SecLibInternal.getInstance().getTraceSource(context);
    }
}
