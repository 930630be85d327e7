/*
 * Forwards a caller-built recommendation query to the API service, passing its language, offset,
 * limit, msisdn and recommendation id unchanged.
 */
package app.datamanager

import retrofit2.Response
import app.recommendation.ProductRecommendation
import app.recommendation2.ProductRecommendationRequest as ProductRecommendationsQuery

class AllProductRecommendationsRequest(
    private val dataManager: AndroidDataManagerDxl,
    private val request: ProductRecommendationsQuery
) {
    /**
     * Returns the raw Retrofit response, so callers must check the status and a possibly null body
     * themselves.
     */
    suspend operator fun invoke(): Response<List<ProductRecommendation>> {

        val apiService = dataManager.apiService
        return apiService.getProductRecommendation(
            request.language,
            offset = request.offset,
            limit = request.limit,
            msisdn = request.msisdn,
            recommendationId = request.recommendationId
        )
    }
}
