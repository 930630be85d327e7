// Stand-in for the Airship SDK's message center Message: one inbox message, with the actions its page's link runs (the push's actions).
package com.urbanairship.messagecenter;

public class Message {
    private final String messageId, title, actionsPayload;
    private boolean read;

    public Message(String messageId, String title, String actionsPayload) { this.messageId = messageId; this.title = title; this.actionsPayload = actionsPayload; }

    public String getMessageId() { return messageId; }
    public String getTitle() { return title; }
    public String getActionsPayload() { return actionsPayload; }
    public boolean isRead() { return read; }
    public void markRead() { read = true; }
    @Override public String toString() { return title; }
}
