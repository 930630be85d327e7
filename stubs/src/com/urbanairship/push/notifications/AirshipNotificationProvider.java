// Stand-in for the Airship SDK's AirshipNotificationProvider: the default provider, a plain notification with the push's alert.
package com.urbanairship.push.notifications;

import android.content.Context;
import androidx.core.app.NotificationCompat;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.push.PushMessage;

public class AirshipNotificationProvider implements NotificationProvider {
    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";

    /**
     * Both arguments are ignored here, unlike the SDK's provider, which takes its small icon,
     * accent colour and default channel from the config options; this stub always uses the default
     * channel and a fixed system icon.
     */
    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
    }

    @Override
    public NotificationArguments onCreateNotificationArguments(Context context, PushMessage message) {
        return NotificationArguments.newBuilder(message)
                .setNotificationChannelId(DEFAULT_NOTIFICATION_CHANNEL)
                .setNotificationId(null, NotificationIdGenerator.nextID())
                .build();
    }

    @Override
    public NotificationResult onCreateNotification(Context context, NotificationArguments arguments) {
        PushMessage message = arguments.getMessage();
        if (message.getAlert() == null || message.getAlert().isEmpty()) return NotificationResult.cancel();
        return NotificationResult.notification(new NotificationCompat.Builder(context, arguments.getNotificationChannelId())
                .setContentText(message.getAlert()).setContentTitle(message.getTitle())
                .setSmallIcon(android.R.drawable.ic_dialog_info).setAutoCancel(true).build());
    }
}
