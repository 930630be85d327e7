/*
 * Handles every push Airship delivers, whether or not a notification was posted, by logging it and
 * posting it onto the default EventBus; UrbanHelper.takeOff adds it as a push listener.
 */
package app.push

import com.urbanairship.push.PushMessage
import app.extensions.showToastLazy
import gr.fenvomex.vodafone.common.urban.callbacks.indicator.UrbanIndicatorMessage

class PushReceiver : com.urbanairship.push.PushListener {

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        showToastLazy { "UrbanAirshipReceiver -> Received push message. Alert: ${message.alert}. posted notification: $notificationPosted" }
        // Posts through EventBus.getDefault(); UrbanHelper.onMessageEvent takes this event to store offers.
        org.greenrobot.eventbus.EventBus.getDefault().post(UrbanIndicatorMessage(message))
    }
}
