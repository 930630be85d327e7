// Stand-in for the older Airship SDK's NotificationFactory: the notification builder of the first push generation.
package com.urbanairship.push.notifications;

import android.content.Context;

public class NotificationFactory {
    private final Context context;

    public NotificationFactory(Context context) { this.context = context; }

    public Context getContext() { return context; }
}
