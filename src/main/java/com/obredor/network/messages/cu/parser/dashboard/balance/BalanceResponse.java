package com.obredor.network.messages.cu.parser.dashboard.balance;

import com.obredor.network.messages.cu.parser.dashboard.balance.userbalance.UserBalance;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard balance: the user's balance and buckets, the texts sent with it and when it was read.
 */
public class BalanceResponse {
    @SerializedName("UserBalance")
    public UserBalance userBalance;
    @SerializedName("Resources")
    public List<Resources> resources;
    @SerializedName("Timestamp")
    public long timestamp;

    public UserBalance getUserBalance() {
        return userBalance;
    }

    public List<Resources> getResources() {
        return resources;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
