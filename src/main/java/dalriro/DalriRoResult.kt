/*
 * Gson model mapping the "History" JSON array to a PocketCoupon list, null when the key is
 * missing.
 */
package dalriro

import com.google.gson.annotations.SerializedName
import coupon.PocketCoupon

data class DalriRoResult(
    @SerializedName("History") val couponList: List<PocketCoupon>? = null
)
