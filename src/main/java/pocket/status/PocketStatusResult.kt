/*
 * Gson-mapped pocket status payload holding rules, eligibility and registration flags, active
 * coupons and a violation text; every field is nullable and stays null when the JSON omits it.
 */
package pocket.status

import coupon.PocketCoupon
import com.google.gson.annotations.SerializedName

data class PocketStatusResult(

    @SerializedName("Rules")
    val rules: PocketStatusRules? = null,

    @SerializedName("IsEligible")
    val isEligible: Boolean? = null,

    @SerializedName("IsRegistered")
    val isRegistered: Boolean? = null,

    @SerializedName("ActiveCoupons")
    val couponList: List<PocketCoupon>? = null,

    @SerializedName("EligibilityViolation")
    val eligibilityViolation: String? = null
)
