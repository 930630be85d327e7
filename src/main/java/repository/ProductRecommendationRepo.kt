/*
 * Contract for loading product recommendations under cache and network flags, and for clearing
 * their cache.
 */
package repository

import app.recommendation.ProductRecommendation

interface ProductRecommendationRepo {
    fun clearCache()

    suspend fun getAllProductRecommendations(flags: Int): List<ProductRecommendation>
}
