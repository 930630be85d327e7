/*
 * Static Android helpers with no shared state. They build a minimal ongoing notification and its
 * channel, format the current time, and check foreground status and connectivity. They also test
 * whether a weakly referenced object is still present. Each helper reads system services from the
 * Context it is given.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import gr.fenvomex.vodafone.R;


import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * Builds a notification that cannot be swiped away and is shown at minimum priority. On API 26
     * and above it first registers a channel and uses the id returned. channelDescription is
     * passed as the channel id and channelName as the visible name. Below API 26 no channel is
     * created, and NotificationCompat ignores the channel id there.
     */
    public static Notification createChatNotification(Context context) {
        String channelId = "";
        String channelName = "Chat Notifications";
        String channelDescription = "com.example.android.chat";

        // NotificationChannel exists only from API 26, so the channel call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel2(channelDescription, channelName, context);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        // setOngoing keeps the notification from being dismissed. Priority -2 equals
        // NotificationCompat.PRIORITY_MIN, in line with the channel's IMPORTANCE_NONE. The
        // category "service" equals Notification.CATEGORY_SERVICE.
        builder.setOngoing(true)
                .setSmallIcon(R.drawable.tobi_msg_notification_background_left)
                .setContentTitle(context.getResources().getString(R.string.tobi_notification_active_session_title))
                .setContentText(context.getResources().getString(R.string.tobi_notification_active_session_text))
                .setCategory("service")
                .setPriority(-2);

        return builder.build();
    }

    /**
     * Registers a channel with IMPORTANCE_NONE and private lockscreen visibility, then returns the
     * id it was given, so the result can go straight to a builder. The platform does not fail when
     * a channel with the same id already exists; it updates the name instead. The method needs API
     * 26 or later, which callers must check.
     */
    public static String createNotificationChannel2(String channelId, String channelName, Context context) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }

    /**
     * Formats the present moment with the DateFormatPattern.HOUR_MIN pattern in the default
     * locale. SimpleDateFormat holds mutable state, so a new one is built on each call rather than
     * shared.
     */
    public static String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat(DateFormatPattern.HOUR_MIN.getPattern(), Locale.getDefault());
        dateFormat.setCalendar(calendar);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Looks through the running processes for one whose name equals this app's package name and
     * whose importance is IMPORTANCE_FOREGROUND. A process with a suffixed name, such as the
     * package name plus ":remote", does not match.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

        // The system may return no process list; that case is treated as not in the foreground.
        if (runningAppProcesses == null) {
            return false;
        }

        final String packageName = context.getPackageName();

        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns true only when an active network exists and is connected or still connecting. No
        // active network gives false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static void logMessage(String message) {
    }

    public static void logEvent(String event, String message) {
    }

    /**
     * A null reference gives false. Otherwise the result is true for any referent not yet cleared.
     * For example, a finishing Activity fails isComponentActive but still yields true through the
     * final non-null check. Only a cleared referent yields false.
     */
    public static boolean isReferenceAlive(WeakReference<?> reference) {
        if (reference == null) {
            return false;
        }

        Object referant = reference.get();
        if (isComponentActive(referant)) {
            return true;
        }

        return referant != null;
    }

    /**
     * An Activity counts as active until it starts finishing. Both support and framework Fragments
     * count as active only while added, not detached and not being removed. Every other type,
     * including null, gives false, because instanceof is false for null.
     */
    private static boolean isComponentActive(Object context) {
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        }
        if (context instanceof Fragment) {
            Fragment frag = (Fragment) context;
            return (frag.isAdded() && !frag.isDetached() && !frag.isRemoving());
        }
        if (context instanceof android.app.Fragment) {
            android.app.Fragment frag = (android.app.Fragment) context;
            return (frag.isAdded() && !frag.isDetached() && !frag.isRemoving());
        }

        return false;
    }

}
