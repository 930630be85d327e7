package app.datamanager

import retrofit2.Response
import app.recommendation.ProductRecommendation

class ProductRecommendationRequest(private val dataManager: AndroidDataManagerDXL, val recommendationId: String) {
    suspend operator fun invoke(): Response<List<ProductRecommendation>> {

        val apiService = dataManager.getApiService()
        // Asks for at most one item from offset zero, with the stored token and an empty msisdn if
        // absent.
        return apiService.getProductRecommendation(
            getStoredToken(dataManager),
            offset = 0,
            limit = 1,
            msisdn = dataManager.getPreferences().msisdn ?: "",
            recommendationId = recommendationId
        )
    }
}
