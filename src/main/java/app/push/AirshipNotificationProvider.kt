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

    override fun a(
        context: Context,
        arguments: f_2
    ): v_2? {
        val pushMessage: PushMessage = arguments.a()
        if (l0_2.d(pushMessage.f())) {
            return v_2.a()
        }
        // When pushMessage.K() is null, the app name is used as the title instead.
        val title: String =
            pushMessage.K() ?: context.getResources().getString(R.string.app_name)
        val notification = f0_2.e_2(context, "General")
            .n(title)
            .m(pushMessage.f())
            .C(pushMessage.H())
            .h(true)
            .r(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            .z(R.mipmap.ic_virus_white)
            .k(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent))
            .F(1)
            .d(a_2(context, arguments))
            .c()
        return v_2.d(notification)
    }

    /**
     * When message.r gives null for "com.urbanairship.default", the superclass arguments are used
     * unchanged; otherwise that value becomes the group on "GeneralChannel".
     */
    override fun c(
        context: Context,
        message: PushMessage
    ): f_2 {

        val group: String? = message.r("com.urbanairship.default")
        return if (group == null) {
            super.c(context, message)
        } else {
            f_2.f(message)
                .g(group)
                .h("GeneralChannel", a0_2.c())
                .i(false)
                .f()
        }

    }

    companion object {
    }
}
