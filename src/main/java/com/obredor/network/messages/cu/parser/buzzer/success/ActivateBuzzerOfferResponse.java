/*
 * Gson reads "Message" and "Success". A reply without "Success" leaves success false, so a missing
 * flag reads as failure.
 */
package com.obredor.network.messages.cu.parser.buzzer.success;

import com.google.gson.annotations.SerializedName;

/**
 * The result of activating a buzzer bundle.
 */
public class ActivateBuzzerOfferResponse {
    @SerializedName("Message")
    private String message;
    @SerializedName("Success")
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
