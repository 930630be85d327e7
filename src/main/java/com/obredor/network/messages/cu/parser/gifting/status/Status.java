/*
 * Gson model of a gifting status: a count of remaining accesses plus a friends list. Three
 * accessors return the friend at index 0, 1 or 2, or null when the list is absent or too short, so
 * callers can fill up to three fixed slots without bounds checks.
 */
package com.obredor.network.messages.cu.parser.gifting.status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Status {

    @SerializedName(value = "RemainingAccess")
    private Integer remainingAccess;

    public Integer getRemainingAccess() {
        return remainingAccess;
    }

    public void setRemainingAccess(Integer remainingAccess) {
        this.remainingAccess = remainingAccess;
    }

    @SerializedName(value = "Friends")
    private List<Friends> friendsList;

    public List<Friends> getFriendsList() {
        return friendsList;
    }

    public void setFriendsList(List<Friends> friendsList) {
        this.friendsList = friendsList;
    }

    /**
     * Zero-based indexes used by the three accessors; each one needs a list size of at least its
     * index plus one.
     */
    private int firstPosition = 0;
    private int secondPosition = 1;
    private int thirdPosition = 2;

    public Friends getFirstFriend() {
        if (friendsList == null) {
            return null;
        } else if (friendsList.size() < (firstPosition + 1)){
            return null;
        } else {
            return friendsList.get(firstPosition);
        }
    }

    public Friends getSecondFriend() {
        if (friendsList == null) {
            return null;
        } else if (friendsList.size() < (secondPosition + 1)){
            return null;
        } else {
            return friendsList.get(secondPosition);
        }
    }

    public Friends getThirdFriend() {
        if (friendsList == null) {
            return null;
        } else if (friendsList.size() < (thirdPosition + 1)){
            return null;
        } else {
            return friendsList.get(thirdPosition);
        }
    }

}
