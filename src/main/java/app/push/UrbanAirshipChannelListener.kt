/*
 * Reports Airship channel creation and updates by showing a lazily built toast that includes the
 * channel id.
 */
package app.push

import app.extensions.showToastLazy
import com.urbanairship.channel.AirshipChannelListener

class UrbanAirshipChannelListener() : AirshipChannelListener {

    override fun onChannelCreated(channelId: String) {
        showToastLazy { "UrbanAirshipReceiver -> Channel created. Channel Id:$channelId." }
    }

    override fun onChannelUpdated(channelId: String) {
        showToastLazy { "UrbanAirshipReceiver -> Channel updated. Channel Id:$channelId." }
    }
}
