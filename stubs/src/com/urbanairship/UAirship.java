// Stand-in for the Airship SDK's UAirship (push service, not served on Maven Central): keeps the flying state and the managers in this process.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.iam.InAppMessageManager;
import com.urbanairship.location.AirshipLocationManager;
import com.urbanairship.push.NamedUser;
import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;
import com.urbanairship.messagecenter.MessageCenter;

public class UAirship {
    public interface OnReadyCallback { void onAirshipReady(UAirship airship); }

    private static UAirship instance;
    private static Application application;
    private final AirshipConfigOptions options;
    private final ActionRegistry actionRegistry = new ActionRegistry();
    private final PushManager pushManager = new PushManager();
    private final AirshipChannel channel = new AirshipChannel();
    private final NamedUser namedUser = new NamedUser();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final Analytics analytics = new Analytics();

    private UAirship(AirshipConfigOptions options) { this.options = options; }

    public static synchronized void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback callback) {
        application = app;
        // A second takeOff keeps the first instance and options but still replaces the application
        // and calls back; the SDK ignores repeated takeOff calls.
        if (instance == null) instance = new UAirship(options);
        if (callback != null) callback.onAirshipReady(instance);
    }

    public static synchronized void land() { instance = null; }
    public static synchronized boolean isFlying() { return instance != null; }
    /**
     * Always false because takeOff here finishes on the calling thread, whereas the SDK takes off
     * in the background.
     */
    public static boolean isTakingOff() { return false; }

    public static synchronized UAirship shared() {
        if (instance == null) throw new IllegalStateException("Take off must be called before shared()");
        return instance;
    }

    public static Context getApplicationContext() {
        if (application == null) throw new IllegalStateException("TakeOff must be called first.");
        return application;
    }

    public ActionRegistry getActionRegistry() { return actionRegistry; }
    public AirshipConfigOptions getAirshipConfigOptions() { return options; }
    public PushManager getPushManager() { return pushManager; }
    public AirshipChannel getChannel() { return channel; }
    public NamedUser getNamedUser() { return namedUser; }
    public PrivacyManager getPrivacyManager() { return privacyManager; }
    public Analytics getAnalytics() { return analytics; }
    public RichPushInbox getInbox() { return (RichPushInbox) MessageCenter.shared().getInbox(); }
    public InAppMessageManager getInAppMessagingManager() { return InAppMessageManager.INSTANCE; }
    public AirshipLocationManager getLocationManager() { return AirshipLocationManager.shared(); }
}
