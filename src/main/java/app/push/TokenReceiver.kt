package app.push

import app.extensions.showToastLazy
import com.urbanairship.push.PushTokenListener as l_2

class TokenReceiver : l_2 {
    /**
     * Only shows a toast; the token is neither stored nor forwarded.
     */
    override fun onPushTokenUpdated(token: String) {
        showToastLazy {
            "UrbanAirshipReceiver -> Token updated. Token:$token."
        }
    }
}
