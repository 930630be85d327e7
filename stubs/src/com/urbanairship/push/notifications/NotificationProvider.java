// Stand-in for the Airship SDK's NotificationProvider: builds the notification for a push.
package com.urbanairship.push.notifications;

import android.content.Context;
import com.urbanairship.push.PushMessage;

public interface NotificationProvider {
    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);
    NotificationResult onCreateNotification(Context context, NotificationArguments arguments);
}
