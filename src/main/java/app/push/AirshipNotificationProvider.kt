package app.push

import com.urbanairship.push.notifications.ActionsNotificationExtender as a_2
import com.urbanairship.push.notifications.AirshipNotificationProvider as b_2
import com.urbanairship.push.notifications.NotificationArguments as f_2
import com.urbanairship.push.notifications.NotificationResult as v_2
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat as f0_2
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationIdGenerator as a0_2
import com.urbanairship.util.UAStringUtil as l0_2
import gr.fenvomex.vodafone.R

/**
 * Notifications are built on the "General" channel id, the same id UrbanHelper.takeOff creates on
 * API 26 and above.
 */
class AirshipNotificationProvider(context: Context, configOptions: AirshipConfigOptions) :
    b_2(context, configOptions) {

    override fun onCreateNotification(
        context: Context,
        arguments: f_2
    ): v_2? {
        val pushMessage: PushMessage = arguments.message
        if (l0_2.isEmpty(pushMessage.alert)) {
            return v_2.cancel()
        }
        // When pushMessage.title is null, the app name is used as the title instead.
        val title: String =
            pushMessage.title ?: context.getResources().getString(R.string.app_name)
        val notification = f0_2.Builder(context, "General")
            .setContentTitle(title)
            .setContentText(pushMessage.alert)
            .setSubText(pushMessage.summary)
            .setAutoCancel(true)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            .setSmallIcon(R.mipmap.ic_virus_white)
            .setColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent))
            .setVisibility(1)
            .extend(a_2(context, arguments))
            .build()
        return v_2.notification(notification)
    }

    /**
     * When message.getExtra gives null for "com.urbanairship.default", the superclass arguments are used
     * unchanged; otherwise that value becomes the group on "GeneralChannel".
     */
    override fun onCreateNotificationArguments(
        context: Context,
        message: PushMessage
    ): f_2 {

        val group: String? = message.getExtra("com.urbanairship.default")
        return if (group == null) {
            super.onCreateNotificationArguments(context, message)
        } else {
            f_2.newBuilder(message)
                .setNotificationChannelId(group)
                .setNotificationId("GeneralChannel", a0_2.nextID())
                .setRequiresLongRunningTask(false)
                .build()
        }

    }

    companion object {
    }
}
