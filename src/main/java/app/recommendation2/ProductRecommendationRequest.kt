/*
 * Request body for a page of product recommendations for one msisdn, chosen by offset and limit,
 * with Gson field names; recommendationId and cacheValidForInSecs may be null.
 */
package app.recommendation2

import app.model.request.BaseRequest
import com.google.gson.annotations.SerializedName

data class ProductRecommendationRequest(
    @SerializedName("language")
    val language: String,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("recommendationId")
    val recommendationId: String?,
    @SerializedName("cacheValidForInSecs")
    val cacheValidForInSecs: Int?
): BaseRequest()
