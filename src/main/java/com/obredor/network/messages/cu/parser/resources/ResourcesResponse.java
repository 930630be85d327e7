/*
 * Holds the resources reply: a nested MobileResources object read from "MobileResources" and a
 * numeric "Timestamp"; Gson fills both, leaving null or 0 when absent.
 */
package com.obredor.network.messages.cu.parser.resources;

import com.obredor.network.messages.cu.parser.resources.mobile.MobileResources;
import com.google.gson.annotations.SerializedName;

public class ResourcesResponse {
    @SerializedName("MobileResources")
    private MobileResources mobileResources;
    /**
     * Kept as the raw long from the JSON; no conversion happens here.
     */
    @SerializedName("Timestamp")
    private long timestamp;

    public MobileResources getMobileResources() {
        return mobileResources;
    }

    public void setMobileResources(MobileResources mobileResources) {
        this.mobileResources = mobileResources;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
