/*
 * Gson-mapped result of a bonus activation: the server message and a list of key/value texts;
 * either stays null when the JSON leaves it out.
 */
package com.obredor.network.messages.cu.parser.userBonus.activate;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import java.util.List;

/**
 * The result of activating a bonus.
 */
public class UserBonusActivateResponse {
    @SerializedName("Message")
    private String message;
    /**
     * The Java name is resourcesList, but Gson reads it from the JSON key "Resources".
     */
    @SerializedName("Resources")
    private List<Resources> resourcesList;

    public String getMessage() {
        return message;
    }

    public List<Resources> getResourcesList() {
        return resourcesList;
    }
}
