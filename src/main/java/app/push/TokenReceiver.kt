/*
 * Only logs each push token update; UrbanHelper.takeOff adds it as a push token listener.
 */
package app.push

import app.extensions.showToastLazy
import com.urbanairship.push.PushTokenListener

class TokenReceiver : PushTokenListener {
    override fun onPushTokenUpdated(token: String) {
        showToastLazy {
            "UrbanAirshipReceiver -> Token updated. Token:$token."
        }
    }
}
