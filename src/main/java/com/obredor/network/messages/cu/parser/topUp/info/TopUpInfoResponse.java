/*
 * Gson-mapped body of the top-up info call, grouping the balance, top-up methods, terms page, text
 * resources and credit extensions into one object. Every field is exposed through a getter, and
 * only the page can be replaced afterwards, through setPage.
 */
package com.obredor.network.messages.cu.parser.topUp.info;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.obredor.network.messages.cu.parser.terms.pageGroup.Page;
import com.obredor.network.messages.cu.parser.topUp.info.balance.Balance;
import com.obredor.network.messages.cu.parser.topUp.info.methods.TopUpMethods;
import java.util.List;
import rt.CalreTra;

/**
 * The top-up screen data: balance, top-up methods, the terms page and its texts.
 */
public class TopUpInfoResponse {
    @SerializedName("Balance")
    private Balance balance;
    @SerializedName("TopUpMethods")
    private TopUpMethods topUpMethods;
    @SerializedName("Page")
    private Page page;
    /**
     * Each entry is a key/value text; the list stays null when the JSON has no Resources array.
     */
    @SerializedName("Resources")
    private List<Resources> resources;
    @SerializedName("CreditExtensions")
    private List<CalreTra> creditExtensions;
    /**
     * Boxed Long, so a missing Timestamp stays null instead of turning into 0.
     */
    @SerializedName("Timestamp")
    private Long timestamp;

    public Balance getBalance() {
        return balance;
    }

    public TopUpMethods getTopUpMethods() {
        return topUpMethods;
    }

    public Page getPage() {
        return page;
    }

    /**
     * The only setter; it lets a caller put a different Page in place of the parsed one.
     */
    public void setPage(Page page) {
        this.page = page;
    }

    public List<Resources> getResources() {
        return resources;
    }

    public List<CalreTra> getCreditExtensions() {
        return creditExtensions;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
