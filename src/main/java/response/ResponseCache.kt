package response

import app.expiry.ExpiringCache
import cache.CacheRequest
import cache.CachedItem
import product.model.EverythingIsOkResponse

/**
 * A specific implementation of [ExpiringCache] for storing and retrieving [EverythingIsOkResponse] objects.
 * The cache uses a simple map keyed by a string identifier.
 */
class ResponseCache : ExpiringCache<CacheRequest, EverythingIsOkResponse?>() {
    companion object {
        /**
         * The single key used for caching the 'Everything Is OK' response.
         */
        private const val KEY_EIOK = "eiok_response"
    }

    private var cache: MutableMap<String, CachedItem<EverythingIsOkResponse?>> = HashMap()

    /**
     * Every request maps to the same key, so the cache holds at most one response.
     */
    override fun cacheKey(request: CacheRequest): String = KEY_EIOK

    /**
     * A null request returns null without a lookup.
     */
    override fun getResponse(request: CacheRequest?): EverythingIsOkResponse? =
        request?.let { cache[cacheKey(it)]?.cachedResponse }

    /**
     * A null request stores nothing. A null response is still stored, stamped with the current
     * time, and replaces any earlier entry.
     */
    override fun putResponse(request: CacheRequest?, response: EverythingIsOkResponse?) {
        cache[cacheKey(request ?: return)] = CachedItem(
            timeCachedInMillis = System.currentTimeMillis(),
            cachedResponse = response
        )
    }
}
