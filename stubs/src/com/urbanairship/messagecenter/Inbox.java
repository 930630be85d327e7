// Stand-in for the Airship SDK's message center Inbox: the messages rich pushes brought, newest first.
package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Inbox {
    private final List<Message> messages = new ArrayList<>();
    private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InboxListener listener) { listeners.add(listener); }
    public void removeListener(InboxListener listener) { listeners.remove(listener); }

    public synchronized List<Message> getMessages() { return new ArrayList<>(messages); }

    public synchronized Message getMessage(String messageId) {
        for (Message m : messages) if (m.getMessageId().equals(messageId)) return m;
        return null;
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (Message m : messages) if (!m.isRead()) count++;
        return count;
    }

    /** The messages are held here, so fetching only tells the listeners. */
    public void fetchMessages() { notifyUpdated(); }

    /**
     * This is not an SDK method; it acts as a rich push arriving and skips an id the inbox already
     * holds.
     */
    public void addMessage(String messageId, String title, String actionsPayload) {
        synchronized (this) {
            if (getMessage(messageId) != null) return;
            messages.add(0, new Message(messageId, title, actionsPayload));
        }
        notifyUpdated();
    }

    public void markMessagesRead(String... messageIds) {
        for (String id : messageIds) { Message m = getMessage(id); if (m != null) m.markRead(); }
        notifyUpdated();
    }

    private void notifyUpdated() { for (InboxListener l : listeners) l.onInboxUpdated(); }
}
