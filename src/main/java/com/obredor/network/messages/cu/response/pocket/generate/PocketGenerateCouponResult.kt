/*
 * Holds the generated coupon read from the "Coupon" key, which is null when the server omits it.
 */
package com.obredor.network.messages.cu.response.pocket.generate

import com.obredor.network.messages.cu.response.pocket.PocketCoupon
import com.google.gson.annotations.SerializedName

data class PocketGenerateCouponResult(
    @SerializedName("Coupon")
    var coupon: PocketCoupon? = null
)
