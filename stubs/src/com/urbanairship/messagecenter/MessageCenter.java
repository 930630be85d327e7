// Stand-in for the Airship SDK's MessageCenter: gives the one inbox.
package com.urbanairship.messagecenter;

import com.urbanairship.richpush.RichPushInbox;

public class MessageCenter {
    private static final MessageCenter instance = new MessageCenter();
    private final Inbox inbox = new RichPushInbox();

    public static MessageCenter shared() { return instance; }
    public Inbox getInbox() { return inbox; }
}
