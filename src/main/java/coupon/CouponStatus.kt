package coupon

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each c_2 tag equals the constant's ordinal; keep tags unique when adding constants.
 */
enum class CouponStatus {
    @c_2("0") ACTIVE,
    @c_2("1") REDEEMED,
    @c_2("2") EXPIRED,
    @c_2("3") REFUNDED
}
