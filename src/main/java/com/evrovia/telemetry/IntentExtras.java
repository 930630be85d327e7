/*
 * Passes a Parcelable through an Intent by wrapping it in a Bundle stored under the same name as
 * the value, and reads it back from that wrapper.
 */
package com.evrovia.telemetry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public class IntentExtras {

    public static Intent putParcelableExtra(Intent intent, String name, Parcelable value) {
        final Bundle extras = new Bundle();
        extras.putParcelable(name, value);
        // Both the extra and the value inside its Bundle use the same name, which
        // getParcelableExtra relies on.
        return intent.putExtra(name, extras);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T getParcelableExtra(Intent intent, String name) {
        try {
            // A missing Bundle throws inside the try, so the result is null; the cast is
            // unchecked, so a wrong type shows up only at the caller's assignment.
            return (T) intent.getBundleExtra(name).getParcelable(name);
        } catch (Exception e) {
            LogHelper.logDebug("IntentUtils", e.getMessage());
        }
        return null;
    }
}
