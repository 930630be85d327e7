/*
 * Holds a terms-extension result that Gson fills from the "Success", "Page" and "Timestamp" keys:
 * a success flag, a Page of content and a timestamp.
 */
package com.obredor.network.messages.cu.parser.topUp.extension.terms;

import com.obredor.network.messages.cu.parser.terms.pageGroup.Page;
import com.google.gson.annotations.SerializedName;

public class TermsExtensionResponse {

    /**
     * Gson leaves this false when "Success" is absent, so a reply without the key reads the same
     * as a failed one.
     */
    @SerializedName("Success")
    private boolean isSuccess;

    @SerializedName("Page")
    private Page page;

    /**
     * Stays 0 when the JSON omits "Timestamp"; nothing in this class converts or checks the value.
     */
    @SerializedName("Timestamp")
    private long timestamp;

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
