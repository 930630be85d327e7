// Stand-in for the Airship SDK's NotificationResult: a built notification, or none.
package com.urbanairship.push.notifications;

import android.app.Notification;

/**
 * Unlike the SDK there is no retry result or status; cancel is only a result whose notification is
 * null.
 */
public class NotificationResult {
    private final Notification notification;

    private NotificationResult(Notification notification) { this.notification = notification; }

    public static NotificationResult notification(Notification notification) { return new NotificationResult(notification); }
    public static NotificationResult cancel() { return new NotificationResult(null); }
    public Notification getNotification() { return notification; }
}
