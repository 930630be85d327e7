package app.recommendation2

import app.model.request.BaseRequest
import com.google.gson.annotations.SerializedName as c_2

/**
 * recommendationId and cacheValidForInSecs may be null; language, offset, limit and msisdn are
 * required.
 */
data class ProductRecommendationRequest(
    @c_2("language")
    val language: String,
    @c_2("offset")
    val offset: Int,
    @c_2("limit")
    val limit: Int,
    @c_2("msisdn")
    val msisdn: String,
    @c_2("recommendationId")
    val recommendationId: String?,
    @c_2("cacheValidForInSecs")
    val cacheValidForInSecs: Int?
): BaseRequest()
