package com.obredor.network.messages.cu.parser.gdprSettings.manage;

import com.google.gson.annotations.SerializedName;

/**
 * The result of saving the user's consents.
 */
public class ManageUserCpmResponse {
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
