// Stand-in for the Airship SDK's AirshipChannel: this install's channel id, created on first listener.
package com.urbanairship.channel;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipChannel {
    private final String id = UUID.randomUUID().toString();
    private final List<AirshipChannelListener> listeners = new CopyOnWriteArrayList<>();

    public String getId() { return id; }

    public void addChannelListener(AirshipChannelListener listener) {
        listeners.add(listener);
        listener.onChannelCreated(id);
    }
}
