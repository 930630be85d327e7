/*
 * API result whose Result field carries the top-up exclusion settings.
 */
package app.topup3

import app.model.response.ApiResult
import com.google.gson.annotations.SerializedName

data class TopUpExcludedAmountsResponse(
    @SerializedName("Result")
    val response: TopUpExcludedAmountsItem? = null
): ApiResult()
