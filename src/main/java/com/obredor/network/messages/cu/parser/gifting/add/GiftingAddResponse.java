/*
 * Gson fills a Status object from "Status", the text list from "Resources" and a message string
 * from "Message". The Status type is the same one that GiftingStatusResponse holds. Each field is
 * null when its key is absent.
 */
package com.obredor.network.messages.cu.parser.gifting.add;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.gifting.status.Status;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import java.util.List;

/**
 * The result of adding or editing a gifting number.
 */
public class GiftingAddResponse {
    @SerializedName("Status")
    private Status status;
    @SerializedName("Resources")
    private List<Resources> resources;
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    public List<Resources> getResources() {
        return resources;
    }
}
