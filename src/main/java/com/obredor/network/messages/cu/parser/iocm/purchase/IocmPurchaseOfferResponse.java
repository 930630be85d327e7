package com.obredor.network.messages.cu.parser.iocm.purchase;

import com.google.gson.annotations.SerializedName;

/**
 * The result of buying an in-app offer.
 */
public class IocmPurchaseOfferResponse {
    @SerializedName("Campaign")
    private Campaign campaign;

    public Campaign getCampaign() {
        return campaign;
    }
}
