// Stand-in for the Airship SDK's InboxListener.
package com.urbanairship.messagecenter;

public interface InboxListener {
    void onInboxUpdated();
}
