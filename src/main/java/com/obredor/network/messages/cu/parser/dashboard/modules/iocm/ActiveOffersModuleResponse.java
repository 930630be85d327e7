/*
 * Gson model for the active-offers module reply: one Offer plus three counts under the keys Count,
 * IOCM and NPS, with plain getters and setters.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules.iocm;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.dashboard.modules.Offer;

public class ActiveOffersModuleResponse {

    @SerializedName("Offer")
    private Offer offer;

    /**
     * All three counts are boxed Integers, so a missing key gives null rather than 0. Callers that
     * compare them as numbers unbox them and must check for null first.
     */
    @SerializedName("Count")
    private Integer count;
    @SerializedName("IOCM")
    private Integer iocmCount;
    @SerializedName("NPS")
    private Integer npsCount;


    public Integer getCount() {
        return count;
    }

    public Integer getIocmCount() {
        return iocmCount;
    }

    public void setIocmCount(Integer iocmCount) {
        this.iocmCount = iocmCount;
    }

    public Integer getNpsCount() {
        return npsCount;
    }

    public void setNpsCount(Integer npsCount) {
        this.npsCount = npsCount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }
}
