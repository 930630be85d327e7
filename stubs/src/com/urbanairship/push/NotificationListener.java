// Stand-in for the Airship SDK's NotificationListener: told of posted, opened and dismissed notifications.
package com.urbanairship.push;

public interface NotificationListener {
    void onNotificationPosted(NotificationInfo notificationInfo);
    boolean onNotificationOpened(NotificationInfo notificationInfo);
    boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);
    void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);
    void onNotificationDismissed(NotificationInfo notificationInfo);
}
