/*
 * Reacts to Airship's notification lifecycle callbacks, which UrbanHelper.takeOff routes here
 * through pushManager.setNotificationListener. Every callback logs the event through
 * showToastLazy. Opening a notification or tapping a foreground action button also starts
 * SplashActivity and returns true, telling Airship the launch was handled. Background buttons,
 * posts and dismissals only log.
 */
package app.push

import android.content.Context
import android.content.Intent
import app.extensions.showToastLazy
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import com.urbanairship.push.NotificationListener

class NotificationHandler(
    private val context: Context
) : NotificationListener {

    override fun onNotificationBackgroundAction(
        notificationInfo: com.urbanairship.push.NotificationInfo,
        actionButtonInfo: com.urbanairship.push.NotificationActionButtonInfo
    ) {
        showToastLazy { "UrbanAirshipReceiver -> Notification background action. Button ID: ${actionButtonInfo.buttonId}. NotificationId: ${notificationInfo.notificationId}" }
    }

    override fun onNotificationDismissed(notificationInfo: com.urbanairship.push.NotificationInfo) {
        showToastLazy { "UrbanAirshipReceiver -> Notification dismissed. Alert: ${notificationInfo.message.alert}. Notification ID: ${notificationInfo.notificationId}" }
    }

    override fun onNotificationForegroundAction(
        notificationInfo: com.urbanairship.push.NotificationInfo,
        actionButtonInfo: com.urbanairship.push.NotificationActionButtonInfo
    ): Boolean {

        showToastLazy { "UrbanAirshipReceiver -> Notification foreground action button opened. Button ID: ${actionButtonInfo.buttonId}. NotificationId: ${notificationInfo.notificationId}" }
        return launchSplash()
    }

    override fun onNotificationPosted(notificationInfo: com.urbanairship.push.NotificationInfo) {
        showToastLazy { "UrbanAirshipReceiver -> Notification posted. Alert: ${notificationInfo.message.alert}. NotificationId: ${notificationInfo.notificationId}" }
    }

    override fun onNotificationOpened(notificationInfo: com.urbanairship.push.NotificationInfo): Boolean {
        showToastLazy { "UrbanAirshipReceiver -> Notification opened. Alert: ${notificationInfo.message.alert}. NotificationId: ${notificationInfo.notificationId}" }
        return launchSplash()
    }

    /**
     * Builds a launcher-style intent, so the app starts at SplashActivity as if opened from the
     * home screen.
     */
    private fun launchSplash(): Boolean {
        val intent = Intent(context, SplashActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK is needed because the context passed in by UrbanHelper.takeOff is the
        // application context, which cannot start an activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
