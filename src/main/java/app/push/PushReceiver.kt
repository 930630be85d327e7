package app.push

import com.urbanairship.push.PushMessage
import app.extensions.showToastLazy
import push.PushMessageEvent

class PushReceiver : com.urbanairship.push.PushListener {

    override fun a(message: PushMessage, notificationPosted: Boolean) {
        showToastLazy { "UrbanAirshipReceiver -> Received push message. Alert: ${message.f()}. posted notification: $notificationPosted" }
        // Posts through qa0.c_2.d(); UrbanHelper.onMessageEvent takes this event to store offers.
        qa0.c_2.d().m(PushMessageEvent(message))
    }
}
