/*
 * Carries one message on to the calling application: values are copied in through the setters, and
 * getters expose only the sender, the entry type and the UTC time.
 */
package com.ixvoza.tobi.client.genesysclient.model;

import com.ixvoza.tobi.client.genesysclient.constants.EntryType;

/**
 * Message from the server passed on to the calling application,
 * holding some of the fields of the ChatV2MessageResponse
 */
public class ChatV2Message {

    private ChatV2MessageResponse.ChatV2MessageDetails from;
    private Integer index;
    /**
     * Held as an EntryType, whereas the server response keeps the type as a raw string.
     */
    private EntryType type;
    private String text;
    private String json;
    private ChatV2MessageResponse.ChatV2MessageUserData userData;
    /**
     * Boxed, so it stays null until setUtcTime is called.
     */
    private Long utcTime;

    public ChatV2MessageResponse.ChatV2MessageDetails getFrom() {
        return from;
    }

    public EntryType getType() {
        return type;
    }

    public Long getUtcTime() {
        return utcTime;
    }

    public void setFrom(ChatV2MessageResponse.ChatV2MessageDetails from) {
        this.from = from;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(EntryType type) {
        this.type = type;
    }

    public void setUserData(ChatV2MessageResponse.ChatV2MessageUserData userData) {
        this.userData = userData;
    }

    public void setUtcTime(Long utcTime) {
        this.utcTime = utcTime;
    }
}
