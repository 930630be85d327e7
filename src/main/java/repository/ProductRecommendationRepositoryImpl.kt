/*
 * Fetches product recommendations for the stored language and MSISDN. It checks a search cache
 * before the data manager, according to flag bits, and caches each network result. Unlike the
 * other repositories, it throws instead of returning null when nothing may be loaded.
 */
package repository

import app.cache.search.SearchCache
import app.datamanager.AndroidDataManagerDxl
import app.error2.EmptyResponseBodyException
import app.recommendation.ProductRecommendation
import app.recommendation2.ProductRecommendationRequest
import app.settings.ProfileStorageManager
import app.settings.TextProvider

class ProductRecommendationRepositoryImpl(
    private val androidDataManagerDXL: AndroidDataManagerDxl,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val textConstantsManagerCU: TextProvider,
    private val productRecommendationCacheRepoImpl: SearchCache
) : ProductRecommendationRepo {

    override suspend fun getAllProductRecommendations(flags: Int): List<ProductRecommendation> {
        // A missing or non-numeric lifetime text gives null, which is passed into the request
        // unchanged.
        val cacheLifeTime = textConstantsManagerCU.getText(
            "cache_recommendationAPI_entry_lifetime", ""
        )?.toIntOrNull()
        // The same request object is the key for both getResponse and putResponse.
        val searchQuery = ProductRecommendationRequest(
            profileStorageManagerCU.getLanguage().orEmpty(),
            0,
            10,
            profileStorageManagerCU.getMsisdn().orEmpty(),
            null,
            cacheLifeTime
        )
        // bit 1: try the cache first
        if (flags and 1 != 0) {
            productRecommendationCacheRepoImpl.getResponse(searchQuery)?.let {
                return it
            }
        }
        // bit 2: allowed to load from the server
        if (flags and 2 == 0) throw EmptyResponseBodyException("getProductRecommendation")
        return androidDataManagerDXL.getAllProductRecommendations(searchQuery)
            .also { response -> productRecommendationCacheRepoImpl.putResponse(searchQuery, response) }
    }

    override fun clearCache() {
        productRecommendationCacheRepoImpl.clearCache()
    }
}
