/*
 * Gson reads "Message", "Success" and "Timestamp". A missing primitive falls back to false or 0.
 * getSuccess uses a get prefix instead of is, which does not matter to Gson because it binds
 * fields directly.
 */
package com.obredor.network.messages.cu.parser.gdprSettings.manage;

import com.google.gson.annotations.SerializedName;

/**
 * The result of saving the user's consents.
 */
public class ManageUserCpmResponse {
    @SerializedName("Message")
    private String message;

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Timestamp")
    private long timestamp;

    public boolean getSuccess() {
        return success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }
}
