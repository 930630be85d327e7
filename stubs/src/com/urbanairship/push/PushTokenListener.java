// Stand-in for the Airship SDK's PushTokenListener: told when the push token changes.
package com.urbanairship.push;

public interface PushTokenListener {
    void onPushTokenUpdated(String token);
}
