package com.obredor.network.messages.cu.parser.bundles.activation;

import com.google.gson.annotations.SerializedName;

/**
 * The result of activating or deactivating a bundle.
 */
public class BundleActivationResponse {
    @SerializedName("Message")
    private String message;
    @SerializedName("Balance")
    private float balance;
    @SerializedName("NotEligible")
    private boolean notEligible;

    public String getMessage() {
        return message;
    }

    public float getBalance() {
        return balance;
    }

    /** True when the balance is too low for the bundle; the answer then carries the balance. */
    public boolean isNotEligible() {
        return notEligible;
    }
}
