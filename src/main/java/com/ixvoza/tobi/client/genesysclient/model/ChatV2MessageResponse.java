/*
 * Mirrors a server message: sender details, index, raw type string, text, file attachment data,
 * event attributes and UTC time. Gson's SerializedName maps the hyphenated JSON keys onto Java
 * field names.
 */
package com.ixvoza.tobi.client.genesysclient.model;

import com.google.gson.annotations.SerializedName;

/**
 * Message Objects from the Genesys Server in response to
 * the connect/disconnect/send/start typing etc
 */
public class ChatV2MessageResponse {

    private ChatV2MessageDetails from;
    private Integer index;
    /**
     * Kept as the raw string sent by the server.
     */
    private String type;
    private String text;
    private ChatV2MessageUserData userData;
    private ChatV2EventAttributes eventAttributes;
    private Long utcTime;

    public ChatV2MessageDetails getFrom() {
        return from;
    }

    public Integer getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public ChatV2MessageUserData getUserData() {
        return userData;
    }

    public Long getUtcTime() {
        return utcTime;
    }

    public static class ChatV2MessageDetails {

        private String nickname;
        private Integer participantId;
        private String type;

        public String getNickname() {
            return nickname;
        }

        public String getType() {
            return type;
        }
    }

    public static class ChatV2MessageUserData {

        /**
         * Without this annotation Gson would look for the key "fileId" and leave this field null.
         */
        @SerializedName("file-id")
        private String fileId;
        @SerializedName("file-document-id")
        private String documentId;
        @SerializedName("file-name")
        private String fileName;
        @SerializedName("file-size")
        private String fileSize;
        /**
         * The key equals the field name, so this mapping matches Gson's default.
         */
        @SerializedName("fileSource")
        private String fileSource;
    }

    public static class ChatV2EventAttributes {

        /**
         * The "structured-content" object wraps a "genesys-chat" object holding content and type
         * strings.
         */
        @SerializedName("structured-content")
        private ChatV2StructuredContent chatV2StructuredContent;

        public static class ChatV2StructuredContent {
            @SerializedName("genesys-chat")
            private ChatV2GenesysChat chatV2GenesysChat;

            public static class ChatV2GenesysChat {
                private String content;
                private String type;
            }
        }
    }
}
