package com.obredor.network.messages.cu.parser.common.errors;

import com.google.gson.annotations.SerializedName;

/**
 * One error of a reply: its code and the message to show.
 */
public class Error {
    @SerializedName("ErrorCode")
    private String errorCode;
    @SerializedName("ErrorMessage")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
