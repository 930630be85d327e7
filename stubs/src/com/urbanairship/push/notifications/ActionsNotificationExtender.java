// Stand-in for the Airship SDK's ActionsNotificationExtender: would add the push's action buttons; the stand-in's pushes carry none.
package com.urbanairship.push.notifications;

import android.content.Context;
import androidx.core.app.NotificationCompat;

public class ActionsNotificationExtender implements NotificationCompat.Extender {
    public ActionsNotificationExtender(Context context, NotificationArguments arguments) {
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) { return builder; }
}
