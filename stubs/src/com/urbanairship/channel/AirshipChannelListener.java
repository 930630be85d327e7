// Stand-in for the Airship SDK's AirshipChannelListener.
package com.urbanairship.channel;

public interface AirshipChannelListener {
    void onChannelCreated(String channelId);
    void onChannelUpdated(String channelId);
}
