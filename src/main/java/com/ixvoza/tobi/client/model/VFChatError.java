/*
 * Immutable error value that pairs a VFChatErrorType with a message. toJson serialises it with a
 * new default Gson, which writes the enum as its constant name and omits the message field when it
 * is null.
 */
package com.ixvoza.tobi.client.model;

import com.google.gson.Gson;

public final class VFChatError {

    private final String message;
    private final VFChatErrorType errorType;

    /**
     * Specifies the message error type
     */
    public enum VFChatErrorType {
        ERROR_TYPE_GENERIC,
        ERROR_TYPE_FILE_SIZE,
        ERROR_TYPE_MAX_FILE_TOTAL_SIZE,
        ERROR_TYPE_MAX_FILE_UPLOADS,
        ERROR_TYPE_FILE_UPLOAD_GENERIC,
    }

    public VFChatError(VFChatErrorType errorType, String message) {
        this.message = message;
        this.errorType = errorType;
    }

    public VFChatErrorType getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Builds a new Gson on every call.
     */
    public String toJson(){
        return new Gson().toJson( this );
    }
}
