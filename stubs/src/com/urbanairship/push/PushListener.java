// Stand-in for the Airship SDK's PushListener: told of every push received.
package com.urbanairship.push;

public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
