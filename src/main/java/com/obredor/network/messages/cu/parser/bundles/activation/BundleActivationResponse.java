package com.obredor.network.messages.cu.parser.bundles.activation;

import com.google.gson.annotations.SerializedName;

/**
 * The result of activating or deactivating a bundle.
 */
public class BundleActivationResponse {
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
