// Stand-in for the Airship SDK's PushManager: holds the push settings and listeners; deliverPush/openNotification play the push service's part.
package com.urbanairship.push;

import android.app.Notification;
import android.os.Bundle;
import androidx.core.app.NotificationManagerCompat;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionRunRequest;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationFactory;
import com.urbanairship.push.notifications.NotificationProvider;
import com.urbanairship.push.notifications.NotificationResult;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's PushManager has no deliverPush, openNotification or updateToken; here they are the
 * only way pushes, taps and tokens reach the listeners.
 */
public class PushManager {
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> tokenListeners = new CopyOnWriteArrayList<>();
    private NotificationListener notificationListener;
    /**
     * Starts null, unlike the SDK's PushManager, which installs an AirshipNotificationProvider by
     * default, so until setNotificationProvider is called deliverPush posts no notification.
     */
    private NotificationProvider notificationProvider;
    private NotificationFactory notificationFactory;
    private boolean userNotificationsEnabled, soundEnabled, vibrateEnabled;
    /**
     * A random UUID made when this object is built, unlike the SDK, where the channel id comes
     * from Airship registration and is null until then.
     */
    private final String channelId = UUID.randomUUID().toString();

    public void addPushListener(PushListener listener) { pushListeners.add(listener); }
    public void addPushTokenListener(PushTokenListener listener) { tokenListeners.add(listener); }
    public void setNotificationListener(NotificationListener listener) { notificationListener = listener; }
    public void setNotificationProvider(NotificationProvider provider) { notificationProvider = provider; }
    public void setNotificationFactory(NotificationFactory factory) { notificationFactory = factory; }
    public NotificationFactory getNotificationFactory() { return notificationFactory; }
    public void setUserNotificationsEnabled(boolean enabled) { userNotificationsEnabled = enabled; }
    public boolean getUserNotificationsEnabled() { return userNotificationsEnabled; }
    public void setSoundEnabled(boolean enabled) { soundEnabled = enabled; }
    public boolean isSoundEnabled() { return soundEnabled; }
    public void setVibrateEnabled(boolean enabled) { vibrateEnabled = enabled; }
    public boolean isVibrateEnabled() { return vibrateEnabled; }
    public String getChannelId() { return channelId; }

    /** A push arrives: a rich push goes to the inbox, a notification is posted when enabled, listeners are told. */
    public NotificationInfo deliverPush(PushMessage message) {
        if (message.getRichPushMessageId() != null) {
            MessageCenter.shared().getInbox().addMessage(message.getRichPushMessageId(),
                    message.getTitle() != null ? message.getTitle() : message.getAlert(), message.getActionsPayload());
        }
        NotificationInfo info = null;
        if (userNotificationsEnabled && notificationProvider != null) {
            NotificationArguments arguments = notificationProvider.onCreateNotificationArguments(UAirship.getApplicationContext(), message);
            NotificationResult result = notificationProvider.onCreateNotification(UAirship.getApplicationContext(), arguments);
            Notification notification = result == null ? null : result.getNotification();
            if (notification != null) {
                NotificationManagerCompat.from(UAirship.getApplicationContext())
                        .notify(arguments.getNotificationTag(), arguments.getNotificationId(), notification);
                info = new NotificationInfo(message, arguments.getNotificationId(), arguments.getNotificationTag());
            }
        }
        // No actions run when a push arrives here, unlike the SDK, which runs the push's actions
        // in the push-received situation.
        for (PushListener listener : pushListeners) listener.onPushReceived(message, info != null);
        if (info != null && notificationListener != null) notificationListener.onNotificationPosted(info);
        return info;
    }

    /** The user taps a posted notification: the listener is told, then the push's actions run as push-opened. */
    public void openNotification(NotificationInfo info) {
        if (notificationListener != null) notificationListener.onNotificationOpened(info);
        String payload = info.getMessage().getActionsPayload();
        if (payload == null) return;
        Bundle metadata = new Bundle();
        metadata.putParcelable("com.urbanairship.PUSH_MESSAGE", info.getMessage());
        try {
            JSONObject actions = new JSONObject(payload);
            for (Iterator<String> names = actions.keys(); names.hasNext(); ) {
                String name = names.next();
                ActionRunRequest.createRequest(name).setValue(new ActionValue(actions.opt(name)))
                        .setSituation(ActionArguments.SITUATION_PUSH_OPENED).setMetadata(metadata).run();
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid actions payload: " + payload, e);
        }
    }

    /** The push service hands out a new token. */
    public void updateToken(String token) { for (PushTokenListener listener : tokenListeners) listener.onPushTokenUpdated(token); }
}
