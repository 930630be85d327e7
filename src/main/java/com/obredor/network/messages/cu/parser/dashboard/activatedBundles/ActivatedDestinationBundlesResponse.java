/*
 * Response body holding a timestamp, a success flag and the Bundle entries from the Bundles key.
 */
package com.obredor.network.messages.cu.parser.dashboard.activatedBundles;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivatedDestinationBundlesResponse {

    @SerializedName("Timestamp")
    private long timestamp;

    @SerializedName("Success")
    private boolean Success;

    /**
     * Stays null, not empty, when Bundles is absent, so callers must check before iterating.
     */
    @SerializedName("Bundles")
    private List<Bundle> bundleList = null;

    public List<Bundle> getBundleList() {
        return bundleList;
    }

    public void setBundleList(List<Bundle> bundleList) {
        this.bundleList = bundleList;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Takes an int that widens into the long field, so values above Integer.MAX_VALUE arrive only
     * through Gson.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

}
