package app.coupon

import coupon.PocketCoupon
import com.google.gson.annotations.SerializedName as c_2

/**
 * coupon defaults to null when no Coupon value is present.
 */
data class PocketGenerateCouponResult(
    @c_2("Coupon")
    val coupon: PocketCoupon? = null
)
