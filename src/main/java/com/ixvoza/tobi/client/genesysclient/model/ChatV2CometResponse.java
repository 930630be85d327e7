/*
 * Holds one Comet reply (channel, data, top-level errors and failure) and merges every error
 * source into a single code-to-advice map. hasErrorCodes reads that map, and the nested data
 * carries the chat identifiers, next position, ended flag and messages.
 */
package com.ixvoza.tobi.client.genesysclient.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comet response from the server, holding the channel, the data
 * and any errors or failure.
 */
public class ChatV2CometResponse {

    private String channel;
    private ChatV2CometData data;
    private List<ChatV2CometError> errors;
    private ChatV2CometFailure failure;
    private Map<String, String> errorCodes;

    // collects the error codes from the errors, the data errors and the failure
    public Map<String, String> getErrorCodes() {

        // The map is created once and kept, so each call puts into the same instance; repeated
        // calls rewrite the same keys rather than adding duplicates.
        if (errorCodes == null) {

            errorCodes = new HashMap<String, String>();
        }

        if (errors != null && !errors.isEmpty()) {

            // from the errors
            for (ChatV2CometError error : errors) {

                // A later error with the same code replaces the earlier advice, and because
                // HashMap allows a null key, an error without a code is stored under null.
                errorCodes.put(error.getCode(), error.getAdvice());
            }
        }

        if (data != null && data.getErrors() != null &&
                !data.getErrors().isEmpty()) {

            // from the errors in the data
            for (ChatV2CometError error : data.getErrors()) {

                // Data errors are put after the top-level ones, so when both carry code "E1" the
                // advice from the data wins.
                errorCodes.put(error.getCode(), error.getAdvice());
            }
        }

        if (failure != null) {

            // The failure goes under key "0" with an empty string when its exception is null, and
            // it replaces any error whose code is "0".
            errorCodes.put("0",
                    failure.getException() != null ? failure.getException() : "");
        }
        return errorCodes;
    }

    public ChatV2CometData getData() {
        return data;
    }

    // tells if there were any errors in the response
    public boolean hasErrorCodes() {
        // getErrorCodes always returns a map, so the result is true exactly when one of the three
        // sources put at least one entry.
        return getErrorCodes() != null && !getErrorCodes().isEmpty();
    }

    @Override
    public String toString() {
        // Errors and failure are left out of the text; only channel and data appear.
        return "ChatV2CometResponse{" +
                "channel='" + channel + '\'' +
                ", data=" + data +
                '}';
    }

    public static class ChatV2CometData {

        private String alias;
        private String chatId;
        private String secureKey;
        private String userId;
        private Integer nextPosition;
        private Boolean chatEnded;
        private Integer statusCode;

        private final List<ChatV2MessageResponse> messages = null;
        private List<ChatV2CometError> errors;

        public String getAlias() {
            return alias;
        }

        public Boolean getChatEnded() {
            return chatEnded;
        }

        public String getChatId() {
            return chatId;
        }

        public List<ChatV2CometError> getErrors() {
            return errors;
        }

        public List<ChatV2MessageResponse> getMessages() {
            return messages;
        }

        public Integer getNextPosition() {
            return nextPosition;
        }

        public String getSecureKey() {
            return secureKey;
        }

        public String getUserId() {
            return userId;
        }
    }

    public static class ChatV2CometError {

        private String advice;
        private String code;

        public String getAdvice() {
            return advice;
        }

        public String getCode() {
            return code;
        }
    }

    public static class ChatV2CometFailure {

        private String exception;

        public String getException() {
            return exception;
        }
    }
}
