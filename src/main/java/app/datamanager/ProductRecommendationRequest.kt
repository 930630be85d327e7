/*
 * Fetches one recommendation by id using the data manager's stored token and session msisdn
 * instead of a caller-built query.
 */
package app.datamanager

import retrofit2.Response
import app.recommendation.ProductRecommendation

class ProductRecommendationRequest(private val dataManager: AndroidDataManagerDxl, val recommendationId: String) {
    suspend operator fun invoke(): Response<List<ProductRecommendation>> {

        val apiService = dataManager.apiService
        // Offset 0 and limit 1 request only the first item.
        return apiService.getProductRecommendation(
            dataManager.storedToken,
            offset = 0,
            limit = 1,
            msisdn = dataManager.userSession.getMsisdn() ?: "",
            recommendationId = recommendationId
        )
    }
}
