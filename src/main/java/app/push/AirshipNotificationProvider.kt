/*
 * Builds the notifications Airship posts for incoming pushes. Airship first asks
 * onCreateNotificationArguments for the channel, tag and id, falling back to the superclass when
 * the push lacks the "com.urbanairship.default" extra. It then passes those arguments to
 * onCreateNotification, which drops pushes without alert text and otherwise builds a
 * NotificationCompat notification with title, alert, summary, icons and action buttons.
 * UrbanHelper.registerActionsAndListeners installs a fresh instance through
 * pushManager.setNotificationProvider on each registration.
 */
package app.push

import com.urbanairship.push.notifications.ActionsNotificationExtender
import com.urbanairship.push.notifications.AirshipNotificationProvider as UrbanAirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationResult
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationIdGenerator
import com.urbanairship.util.UAStringUtil
import gr.fenvomex.vodafone.R

class AirshipNotificationProvider(context: Context, configOptions: AirshipConfigOptions) :
    UrbanAirshipNotificationProvider(context, configOptions) {

    override fun onCreateNotification(
        context: Context,
        arguments: NotificationArguments
    ): NotificationResult? {
        val pushMessage: PushMessage = arguments.message
        // A push with no alert text posts nothing; the cancel result ends handling of this
        // message.
        if (UAStringUtil.isEmpty(pushMessage.alert)) {
            return NotificationResult.cancel()
        }
        // When pushMessage.title is null, the app name is used as the title instead.
        val title: String =
            pushMessage.title ?: context.getResources().getString(R.string.app_name)
        // The builder always targets channel "General", which UrbanHelper.takeOff creates on
        // Android O and later, whatever channel id the arguments carry.
        val notification = NotificationCompat.Builder(context, "General")
            .setContentTitle(title)
            .setContentText(pushMessage.alert)
            .setSubText(pushMessage.summary)
            .setAutoCancel(true)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            .setSmallIcon(R.mipmap.ic_virus_white)
            .setColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent))
            .setVisibility(1)
            .extend(ActionsNotificationExtender(context, arguments))
            .build()
        return NotificationResult.notification(notification)
    }

    /**
     * When message.getExtra gives null for "com.urbanairship.default", the superclass arguments are used
     * unchanged; otherwise that value becomes the group on "GeneralChannel".
     */
    override fun onCreateNotificationArguments(
        context: Context,
        message: PushMessage
    ): NotificationArguments {

        val group: String? = message.getExtra("com.urbanairship.default")
        return if (group == null) {
            super.onCreateNotificationArguments(context, message)
        } else {
            // Example: an extra of "promo" gives channel id "promo", tag "GeneralChannel" and the
            // next generated id.
            NotificationArguments.newBuilder(message)
                .setNotificationChannelId(group)
                .setNotificationId("GeneralChannel", NotificationIdGenerator.nextID())
                .setRequiresLongRunningTask(false)
                .build()
        }

    }

    companion object {
    }
}
