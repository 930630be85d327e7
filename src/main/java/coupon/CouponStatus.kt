package coupon

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName tag equals the constant's ordinal; keep tags unique when adding constants.
 */
enum class CouponStatus {
    @SerializedName("0") ACTIVE,
    @SerializedName("1") REDEEMED,
    @SerializedName("2") EXPIRED,
    @SerializedName("3") REFUNDED
}
