package com.obredor.network.messages.cu.response.pocket.status

import com.obredor.network.messages.cu.response.pocket.PocketCoupon
import com.google.gson.annotations.SerializedName

/**
 * @param couponList List of the coupons attached to the user
 * @param rules Current rules for the ticket top up (min and max)
 * @param isEligible Flag indicating if the user can register in the Pocket Ticket program
 * @param isRegistered Flag indicating if the user is already registered in the Pocket Ticket program
 */
data class PocketStatusResult(

    @SerializedName("Rules")
    var rules: PocketStatusRules? = null,

    @SerializedName("IsEligible")
    var isEligible: Boolean? = null,

    @SerializedName("IsRegistered")
    var isRegistered: Boolean? = null,

    @SerializedName("ActiveCoupons")
    var couponList: List<PocketCoupon>? = null

)
