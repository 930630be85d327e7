/*
 * Holds product recommendation lists in memory, keyed on three request fields. putResponse stores
 * each list with the current time. getResponse finds the entry for a request and passes its stored
 * time and the request's validity window to isCacheValid. An expired hit empties the whole map,
 * not just that entry.
 */
package app.cache.search

import app.expiry.ExpiringCache
import app.recommendation.ProductRecommendation
import app.recommendation2.ProductRecommendationRequest
import cache.CachedItem

class SearchCache :
    ExpiringCache<ProductRecommendationRequest, List<ProductRecommendation>>() {

    private val cache: MutableMap<String, CachedItem<List<ProductRecommendation>>> = HashMap()

    /**
     * Requests that agree on msisdn, recommendationId and language share one entry.
     */
    override fun cacheKey(request: ProductRecommendationRequest) =
        "${request.msisdn} / " +
            "${request.recommendationId} / " +
            request.language

    override fun getResponse(request: ProductRecommendationRequest?): List<ProductRecommendation>? {
        request?.let {
            // Returns null when nothing is stored for this key.
            val cachedItem = cache[cacheKey(request = request)] ?: return null
            // Falls back to 300 seconds when the request does not specify a validity
            val cacheValidForInSecs = request.cacheValidForInSecs ?: 300
            // Converts seconds to milliseconds, so the default 300 becomes 300000.
            val cacheValidTill = (cacheValidForInSecs * 1000).toLong()
            return if (isCacheValid(cachedItem.timeCachedInMillis, cacheValidTill)) {
                cachedItem.cachedResponse
            } else {
                // Removes every cached entry, including those still within their own window.
                clearCache()
                null
            }
        }
        return null
    }

    override fun putResponse(
        request: ProductRecommendationRequest?,
        response: List<ProductRecommendation>
    ) {
        request?.let {
            val cacheKey = cacheKey(request = it)
            val cachedItem =
                CachedItem(timeCachedInMillis = System.currentTimeMillis(), response)
            // A repeated key replaces the earlier list and resets its timestamp.
            cache[cacheKey] = cachedItem
        }
    }

    override fun clearCache() {
        cache.clear()
    }

    companion object {

    }
}
