/*
 * Gson model of the burger menu result: the list of top-level menu entries plus this result's own
 * success flag and timestamp. Unlike the other responses here it is not Parcelable, so only its
 * BurgerMenu items can be passed in a parcel.
 */
package com.obredor.network.messages.cu.parser.burger;

import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BurgerMenuResponse {

    @SerializedName("BurgerMenu")
    private List<BurgerMenu> burgerMenuList;

    @SerializedName("Success")
    private boolean isSuccess;

    @SerializedName("Timestamp")
    private long timestamp;

    public List<BurgerMenu> getBurgerMenuList() {
        return burgerMenuList;
    }

    public void setBurgerMenuList(List<BurgerMenu> burgerMenuList) {
        this.burgerMenuList = burgerMenuList;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
