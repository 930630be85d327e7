/*
 * Holds the terms reply: one PageGroup from "PageGroup", a success flag and a timestamp, each
 * filled by Gson from its JSON key.
 */
package com.obredor.network.messages.cu.parser.terms;

import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup;
import com.google.gson.annotations.SerializedName;

public class TermsResponse {
    /**
     * Null when the reply has no "PageGroup", so callers should check before using its lookup
     * helpers.
     */
    @SerializedName("PageGroup")
    private PageGroup pageGroup;
    @SerializedName("Success")
    private boolean isSuccess;
    @SerializedName("Timestamp")
    private long timestamp;

    public PageGroup getPageGroup() {
        return pageGroup;
    }

    public void setPageGroup(PageGroup pageGroup) {
        this.pageGroup = pageGroup;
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
