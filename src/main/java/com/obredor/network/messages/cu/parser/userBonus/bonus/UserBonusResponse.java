/*
 * Holds the Result body of a user bonus reply: the bonus amount, a timestamp, the success flag and
 * a list of Resources, each mapped by Gson from its annotated key.
 */
package com.obredor.network.messages.cu.parser.userBonus.bonus;

import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserBonusResponse {

    /**
     * Boxed Integer, so an absent or null Bonus key leaves null rather than 0; unboxing it
     * unchecked throws NullPointerException.
     */
    @SerializedName("Bonus")
    private Integer bonus;

    @SerializedName("Timestamp")
    private long timestamp;

    @SerializedName("Success")
    private boolean isSuccess;

    @SerializedName("Resources")
    private List<Resources> resourcesList;

    public Integer getBonus() {
        return bonus;
    }

    public void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * This int overload widens its argument to long, so setTimestamp(5) picks it and stores 5L;
     * both overloads write the same field.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public List<Resources> getResourcesList() {
        return resourcesList;
    }

    public void setResourcesList(List<Resources> resourcesList) {
        this.resourcesList = resourcesList;
    }
}
