package app.push

import android.content.Context
import android.content.Intent
import app.extensions.showToastLazy
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import com.urbanairship.push.NotificationListener as b_2

/**
 * Both opened callbacks start SplashActivity and return true. The posted, dismissed and background
 * callbacks only show a lazy toast.
 */
class NotificationHandler(
    private val context: Context
) : b_2 {

    override fun b(
        notificationInfo: com.urbanairship.push.f_2,
        actionButtonInfo: com.urbanairship.push.e_2
    ) {
        showToastLazy { "UrbanAirshipReceiver -> Notification background action. Button ID: ${actionButtonInfo.b()}. NotificationId: ${notificationInfo.c()}" }
    }

    override fun d(notificationInfo: com.urbanairship.push.f_2) {
        showToastLazy { "UrbanAirshipReceiver -> Notification dismissed. Alert: ${notificationInfo.b().f()}. Notification ID: ${notificationInfo.c()}" }
    }

    override fun e(
        notificationInfo: com.urbanairship.push.f_2,
        actionButtonInfo: com.urbanairship.push.e_2
    ): Boolean {

        showToastLazy { "UrbanAirshipReceiver -> Notification foreground action button opened. Button ID: ${actionButtonInfo.b()}. NotificationId: ${notificationInfo.c()}" }
        return launchSplash()
    }

    override fun a(notificationInfo: com.urbanairship.push.f_2) {
        showToastLazy { "UrbanAirshipReceiver -> Notification posted. Alert: ${notificationInfo.b().f()}. NotificationId: ${notificationInfo.c()}" }
    }

    override fun c(notificationInfo: com.urbanairship.push.f_2): Boolean {
        showToastLazy { "UrbanAirshipReceiver -> Notification opened. Alert: ${notificationInfo.b().f()}. NotificationId: ${notificationInfo.c()}" }
        return launchSplash()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because starting an activity from a non-Activity context
     * requires it. ACTION_MAIN with CATEGORY_LAUNCHER makes the intent match the launcher entry.
     */
    private fun launchSplash(): Boolean {
        val intent = Intent(context, SplashActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
