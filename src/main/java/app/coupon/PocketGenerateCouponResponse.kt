/*
 * Response wrapper for a coupon-generation call, holding an optional result that may be null.
 */
package app.coupon

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

data class PocketGenerateCouponResponse(
    @SerializedName("Result")
    val result: PocketGenerateCouponResult? = null
) : ApiResult()
