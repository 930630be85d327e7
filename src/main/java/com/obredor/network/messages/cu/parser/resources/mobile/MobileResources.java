package com.obredor.network.messages.cu.parser.resources.mobile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server texts of one resources answer; the list is null when the key is absent.
 */
public class MobileResources {
    @SerializedName("Resources")
    private List<Resources> resourcesList;

    public List<Resources> getResourcesList() {
        return resourcesList;
    }
}
