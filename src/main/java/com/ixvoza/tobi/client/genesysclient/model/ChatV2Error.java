package com.ixvoza.tobi.client.genesysclient.model;

/**
 * Errors that the client gets back in response to either
 * Cometd calls or any of the calls made to send/disconnect/resume etc
 */
public class ChatV2Error {

    private ChatV2ErrorType errorType; // type of error
    private String exception;

    /**
     * Both values are stored as given, and either may be null.
     */
    public ChatV2Error(ChatV2ErrorType errorType, String exception) {

        this.errorType = errorType;
        this.exception = exception;
    }

    public ChatV2ErrorType getErrorType() {
        return errorType;
    }

    /**
     * Apart from the internal and comet types, each type names the chat request that failed, so
     * callers can tell which call to retry or report.
     */
    public enum ChatV2ErrorType {

        // -------------------internal error
        ERROR_TYPE_TYPE_INTERNAL,
        // -------------------errors from comet
        ERROR_TYPE_COMET_EXCEPTION,
        // -------------------errors from the chat requests
        ERROR_TYPE_REQ_SESSION_KEY,
        ERROR_TYPE_SESSION_RESUME,
        ERROR_TYPE_DISCONNECT,
        ERROR_TYPE_SEND_MESSAGE,
        ERROR_TYPE_START_TYPING,
        ERROR_TYPE_STOP_TYPING,
    }
}
