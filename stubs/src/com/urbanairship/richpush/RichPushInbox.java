// Stand-in for the older Airship SDK's RichPushInbox: the first push generation's name for the message center inbox.
package com.urbanairship.richpush;

import com.urbanairship.messagecenter.Inbox;
import com.urbanairship.messagecenter.InboxListener;

public class RichPushInbox extends Inbox {
    public interface Listener extends InboxListener {
    }
}
