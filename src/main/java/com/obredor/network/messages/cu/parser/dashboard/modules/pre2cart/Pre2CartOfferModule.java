/*
 * Small model pairing a display order with an offer id. ModulesParser builds one from its own
 * pre2cart fields when no active offers are shown.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules.pre2cart;

import com.google.gson.annotations.SerializedName;

public class Pre2CartOfferModule {
    @SerializedName("Order")
    private Integer order = null;

    /**
     * The serialized key here is lower-case offerId, unlike the capitalised Order key above.
     */
    @SerializedName("offerId")
    private String offerId = null;

    public Pre2CartOfferModule(Integer order, String offerId) {
        this.order = order;
        this.offerId = offerId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }
}
