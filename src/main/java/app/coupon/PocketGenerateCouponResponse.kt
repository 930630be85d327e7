package app.coupon

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName as c_2

/**
 * result defaults to null, so callers must handle a missing Result.
 */
data class PocketGenerateCouponResponse(
    @c_2("Result")
    val result: PocketGenerateCouponResult? = null
) : ApiResult()
