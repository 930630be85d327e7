// Stand-in for the Airship SDK's NotificationArguments: channel, id and push of a notification to post.
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

public class NotificationArguments {
    private final PushMessage message;
    private final String channelId, tag;
    private final int id;
    private final boolean longRunningTask;

    private NotificationArguments(Builder b) {
        message = b.message; channelId = b.channelId; tag = b.tag; id = b.id; longRunningTask = b.longRunningTask;
    }

    public PushMessage getMessage() { return message; }
    public String getNotificationChannelId() { return channelId; }
    public String getNotificationTag() { return tag; }
    public int getNotificationId() { return id; }
    public boolean getRequiresLongRunningTask() { return longRunningTask; }

    public static Builder newBuilder(PushMessage message) { return new Builder(message); }

    public static class Builder {
        private final PushMessage message;
        private String channelId = AirshipNotificationProvider.DEFAULT_NOTIFICATION_CHANNEL, tag;
        private int id;
        private boolean longRunningTask;

        private Builder(PushMessage message) { this.message = message; }

        public Builder setNotificationChannelId(String channelId) { this.channelId = channelId; return this; }
        public Builder setNotificationId(String tag, int id) { this.tag = tag; this.id = id; return this; }
        public Builder setRequiresLongRunningTask(boolean value) { longRunningTask = value; return this; }
        public NotificationArguments build() { return new NotificationArguments(this); }
    }
}
