/*
 * Gson-mapped answer of a scratch-card top-up: the server's message and the balance it reports,
 * which reads 0.0 when the JSON omits it.
 */
package com.obredor.network.messages.cu.parser.topUp.scratchCard.sso;

import com.google.gson.annotations.SerializedName;

/**
 * The result of a scratch-card top-up.
 */
public class TopUpScratchCardResponse {
    @SerializedName("Message")
    private String message;
    @SerializedName("Balance")
    private double balance;

    public String getMessage() {
        return message;
    }

    public double getBalance() {
        return balance;
    }
}
