package com.obredor.network.messages.cu.parser.belreLin.coupon;

import com.google.gson.annotations.SerializedName;

/**
 * The coupon claimed for an around offer.
 */
public class BelreLinClaimOfferResponse {
    @SerializedName("ClaimCoupon")
    private ClaimCoupon claimCoupon;

    public ClaimCoupon getClaimCoupon() {
        return claimCoupon;
    }
}
