/*
 * Exposes the JSON "Result" object of a claim-offer reply as a BelreLinClaimOfferResponse,
 * alongside CommonParser's fields; it is null when "Result" is missing.
 */
package com.obredor.network.messages.cu.parser.belreLin.coupon;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BelreLinClaimOfferParser extends CommonParser{
    @SerializedName("Result")
    private BelreLinClaimOfferResponse response;

    public BelreLinClaimOfferResponse getResponse() {
        return response;
    }

    public void setResponse(BelreLinClaimOfferResponse response) {
        this.response = response;
    }
}
