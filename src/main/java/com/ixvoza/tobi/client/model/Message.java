package com.ixvoza.tobi.client.model;

import com.ixvoza.tobi.asyncChat.helper.MessageFactory;
import com.ixvoza.tobi.ui.adapter.model.FileDetails;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.util3.ChatMessageKt;
import app.util3.DateFormatPattern;

import com.google.gson.annotations.SerializedName;

/**
 * Chat event mapped from JSON. Its type and sender strings are matched case-insensitively against
 * the constants below, and toMessageItem turns it into a view item.
 */
public class Message {

    public enum MessageOrigin {
        MESSAGE_FROM_CLIENT,
        MESSAGE_FROM_AGENT,
        MESSAGE_FROM_EXTERNAL
    }

    public enum MessageType {
        MESSAGE_TYPE_PARTICIPANT_JOINED,
        MESSAGE_TYPE_PARTICIPANT_LEFT,
        MESSAGE_TYPE_MESSAGE,
        MESSAGE_TYPE_TYPING_STARTED,
        MESSAGE_TYPE_TYPING_STOPPED,

        MESSAGE_TYPE_NICKNAME_UPDATED,
        MESSAGE_TYPE_PUSH_URL,

        MESSAGE_TYPE_FILE_UPLOADED,
        MESSAGE_TYPE_FILE_DELETED,
        MESSAGE_TYPE_CUSTOM_NOTICE,
        MESSAGE_TYPE_NOTICE,
        MESSAGE_TYPE_IDLE_ALERT,

        MESSAGE_TYPE_IDLE_CLOSE,

        MESSAGE_TYPE_QUICK_REPLIES,
        MESSAGE_TYPE_CARD,
        MESSAGE_TYPE_CARD_BUNDLE,
        MESSAGE_TYPE_NPS,
        MESSAGE_TYPE_CALENDAR,
        MESSAGE_TYPE_IMAGE,
        MESSAGE_TYPE_EVENT,
        MESSAGE_TYPE_CES,
        MESSAGE_TYPE_UNKNOWN_CARD
    }

    public static final String TYPING_STARTED = "TypingStarted";
    public static final String TYPING_STOPPED = "TypingStopped";

    public static final String PARTICIPANT_JOINED = "ParticipantJoined";
    public static final String PARTICIPANT_LEFT = "ParticipantLeft";

    public static final String MESSAGE = "Message";
    private static final String NICKNAME_UPDATED = "NicknameUpdated";

    private static final String PUSH_URL = "PushUrl";
    private static final String FILE_UPLOADED = "FileUploaded";
    private static final String FILE_DELETED = "FileDeleted";
    private static final String CUSTOM_NOTICE = "CustomNotice";
    private static final String NOTICE = "Notice";
    public static final String IDLE_ALERT = "IdleAlert";
    public static final String IDLE_CLOSE = "IdleClose";

    public static final String VODAFONE = "Vodafone";
    public static final String TOBI = "Tobi";
    public static final String SYSTEM = "System";

    public static final String QUICK_REPLIES = "quick-replies";

    /**
     * Constants for messageFrom types
     */
    public static final String CLIENT = "Client";
    public static final String AGENT = "Agent";
    public static final String EXTERNAL = "External";

    @SerializedName("userData")
    private FileUserData fileUserData;

    @SerializedName("index")
    private int index;

    @SerializedName("eventAttributes")
    private EventAttributes eventAttributes;

    @SerializedName("text")
    private String text;

    @SerializedName("from")
    private MessageFrom from;

    @SerializedName("type")
    private String type;

    @SerializedName("utcTime")
    private long utcTime;

    private boolean hasFileUserData() {
        return getFileUserData() != null;
    }

    public FileUserData getFileUserData() {
        return fileUserData;
    }

    public MessageFrom getFrom() {
        return from;
    }

    /**
     * Reads time as epoch milliseconds and formats it as hour and minute in the default locale and
     * time zone. A null argument fails when unboxed.
     */
    public static String formatTime(Long time) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(time);

        DateFormat dateFormat = new SimpleDateFormat(DateFormatPattern.HOUR_MIN.getPattern(), Locale.getDefault());
        dateFormat.setCalendar(calendar);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Builds a message item from this message's data
     *
     * @return the message item
     */
    public MessageItem toMessageItem() {
        MessageItem messageItem = new MessageItem();

        messageItem.setMessageText(this.text);

        // utcTime goes through formatTime, so here it is treated as milliseconds.
        String messageDate = formatTime(this.utcTime);
        messageItem.setMessageTime(messageDate);

        messageItem.setIndex(this.index);

        // The nickname is compared ignoring case. Without a nickname, the welcome, bot and sender
        // fields are left unset.
        if (this.from != null && this.from.getNickname() != null) {
            messageItem.setWelcomeMessage(VODAFONE.equalsIgnoreCase(this.from.getNickname()));
            messageItem.setBotMessage(TOBI.equalsIgnoreCase(this.from.getNickname()));
            messageItem.setSender(this.from.getNickname());
        }

        messageItem.setTimeIdFromSeconds(this.utcTime, this.index);

        messageItem.setMessageType(this.type);

        // A missing or unmatched sender type leaves the client flag unset. Agent and external
        // senders both count as not client.
        if (getMessageOrigin() != null)
            switch (getMessageOrigin()) {
                case MESSAGE_FROM_CLIENT:
                    messageItem.setSenderClient(true);
                    break;

                case MESSAGE_FROM_AGENT:
                    messageItem.setSenderClient(false);
                    break;

                case MESSAGE_FROM_EXTERNAL:
                    messageItem.setSenderClient(false);
                    break;
            }


        // Quick replies and content are applied only when every link of the structured-content
        // chain is present.
        if (this.eventAttributes != null && this.eventAttributes.getStructuredContent() != null
                && this.eventAttributes.getStructuredContent().getPayload() != null && this.eventAttributes.getStructuredContent().getPayload().getMessageContent() != null) {

            MessageContent messageContent = this.eventAttributes.getStructuredContent().getPayload().getMessageContent();

            ChatMessageKt.applyQuickReplies(messageItem, messageContent);
            ChatMessageKt.applyContent(messageItem, messageContent, true);
        }

        // This runs last so that the file name replaces any text set above.
        if (hasFileUserData()) {
            FileDetails fileDetails = MessageFactory.INSTANCE.createFileDetails(fileUserData);
            messageItem.setFileDetails(fileDetails);
            messageItem.setMessageText(fileDetails.getFileName());
        }

        return messageItem;
    }

    /**
     * Method to get message origin
     *
     * @return returns the message origin type
     */
    public MessageOrigin getMessageOrigin() {

        // Returns null when the sender or its type is missing or matches none of the three
        // constants. Case is ignored.
        if (from != null && from.getType() != null) {

            if (AGENT.equalsIgnoreCase(from.getType())) {
                return MessageOrigin.MESSAGE_FROM_AGENT;

            } else if (CLIENT.equalsIgnoreCase(from.getType())) {
                return MessageOrigin.MESSAGE_FROM_CLIENT;

            } else if (EXTERNAL.equalsIgnoreCase(from.getType())) {
                return MessageOrigin.MESSAGE_FROM_EXTERNAL;
            }

        }

        return null;
    }

    /**
     * Method to get message type
     *
     * @return returns the message type
     */
    public MessageType getMessageType() {

        // A null type matches none of the branches and ends at the final null.
        if (MESSAGE.equalsIgnoreCase(type)) {

            // Content kinds are tested in a fixed order, so a payload holding several kinds takes
            // the first match, for example quick replies over a card.
            if (eventAttributes != null && eventAttributes.getStructuredContent() != null
                    && eventAttributes.getStructuredContent().getPayload() != null && eventAttributes.getStructuredContent().getPayload().getMessageContent() != null) {

                final MessageContent content = eventAttributes.getStructuredContent().getPayload().getMessageContent();

                if (ChatMessageKt.containsQuickReplies(content)) {
                    return MessageType.MESSAGE_TYPE_QUICK_REPLIES;

                } else if (ChatMessageKt.containsCard(content)) {
                    // Unknown cards are only distinguished inside content that already counts as a
                    // card.
                    return ChatMessageKt.containsUnknownCard(content) ?
                            MessageType.MESSAGE_TYPE_UNKNOWN_CARD : MessageType.MESSAGE_TYPE_CARD;

                } else if (ChatMessageKt.containNps(content)) {
                    return MessageType.MESSAGE_TYPE_NPS;

                } else if (ChatMessageKt.containClosing(content)) {
                    // Closing content maps to the same type as an IdleClose event.
                    return MessageType.MESSAGE_TYPE_IDLE_CLOSE;

                } else if (ChatMessageKt.containsBundle(content)) {
                    return MessageType.MESSAGE_TYPE_CARD_BUNDLE;

                } else if (ChatMessageKt.containCalendar(content)) {
                    return MessageType.MESSAGE_TYPE_CALENDAR;

                } else if (ChatMessageKt.containIcon(content)) {
                    return MessageType.MESSAGE_TYPE_IMAGE;

                } else if (ChatMessageKt.containsEvent(content)) {
                    return MessageType.MESSAGE_TYPE_EVENT;

                }else if (ChatMessageKt.containsCes(content)) {
                    return MessageType.MESSAGE_TYPE_CES;

                }

            } else {
                // A plain message type is returned only when there is no structured content.
                // Structured content that matches none of the checks above returns null.
                return MessageType.MESSAGE_TYPE_MESSAGE;
            }


        } else if (PARTICIPANT_JOINED.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_PARTICIPANT_JOINED;

        } else if (PARTICIPANT_LEFT.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_PARTICIPANT_LEFT;

        } else if (TYPING_STARTED.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_TYPING_STARTED;

        } else if (TYPING_STOPPED.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_TYPING_STOPPED;

        } else if (NICKNAME_UPDATED.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_NICKNAME_UPDATED;

        } else if (PUSH_URL.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_PUSH_URL;

        } else if (FILE_UPLOADED.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_FILE_UPLOADED;

        } else if (FILE_DELETED.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_FILE_DELETED;

        } else if (CUSTOM_NOTICE.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_CUSTOM_NOTICE;

        } else if (NOTICE.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_NOTICE;

        } else if (IDLE_ALERT.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_IDLE_ALERT;

        } else if (IDLE_CLOSE.equalsIgnoreCase(type)) {
            return MessageType.MESSAGE_TYPE_IDLE_CLOSE;
        }

        // Unrecognised type strings return null, so callers must handle a missing type.
        return null;
    }

}
