package com.obredor.network.messages.cu.parser.profile.credentials;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the username and password given are valid.
 */
public class CheckCredentialsResponse {
    @SerializedName("Valid")
    private boolean valid;

    public boolean isValid() {
        return valid;
    }
}
