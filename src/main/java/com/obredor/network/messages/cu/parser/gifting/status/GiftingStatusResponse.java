package com.obredor.network.messages.cu.parser.gifting.status;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import java.util.List;

/**
 * The gifting numbers and texts of the user.
 */
public class GiftingStatusResponse {
    @SerializedName("Status")
    private Status status;
    @SerializedName("Resources")
    private List<Resources> resources;
    /** When the status was read (0 when the answer has none). */
    @SerializedName("Timestamp")
    private Long timestamp = 0L;

    public Long getTimestamp() {
        return timestamp;
    }

    public Status getStatus() {
        return status;
    }

    public List<Resources> getResources() {
        return resources;
    }
}
