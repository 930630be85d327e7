// Stand-in for the Airship SDK's message center Message: one inbox message.
package com.urbanairship.messagecenter;

public class Message {
    private final String messageId, title;
    private boolean read;

    public Message(String messageId, String title) { this.messageId = messageId; this.title = title; }

    public String getMessageId() { return messageId; }
    public String getTitle() { return title; }
    public boolean isRead() { return read; }
    public void markRead() { read = true; }
    @Override public String toString() { return title; }
}
