/*
 * Flags read by Gson that say which top-up methods are available (online, credit extension,
 * scratch card), plus an online-fraud flag and the pay-for-friend state. Every boolean defaults to
 * false when its key is absent.
 */
package com.obredor.network.messages.cu.parser.topUp.info.methods;

import com.google.gson.annotations.SerializedName;

public class TopUpMethods {

    @SerializedName("Online")
    private boolean online;

    @SerializedName("CreditExt")
    private boolean creditExt;

    @SerializedName("Scratch")
    private boolean scratch;

    @SerializedName("OnlineIsFraud")
    private boolean onlineIsFraud;

    /**
     * The pay-for-friend fields are public and have no getters, so callers read them directly.
     */
    @SerializedName("PayForFriendIsActive")
    public boolean payForFriendIsActive;

    @SerializedName("PayForFriendUrl")
    public String payForFriendUrl;

    public boolean isOnlineEnabled() {
        return online;
    }

    public boolean isOnlineIsFraud() {
        return onlineIsFraud;
    }

    public boolean isScratchCardEnabled() {
        return scratch;
    }

    public boolean isCreditExtentionEnabled() {
        return creditExt;
    }

}
