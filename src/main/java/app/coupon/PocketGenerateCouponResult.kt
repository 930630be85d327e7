/*
 * Result payload of coupon generation, holding one nullable PocketCoupon under the key Coupon.
 */
package app.coupon

import coupon.PocketCoupon
import com.google.gson.annotations.SerializedName

data class PocketGenerateCouponResult(
    @SerializedName("Coupon")
    val coupon: PocketCoupon? = null
)
