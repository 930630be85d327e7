/*
 * Keeps terms responses in memory, keyed by a prefixed request string and stamped with the time
 * they were stored. A null request makes a lookup return null and a store do nothing.
 */
package terms.cache

import app.expiry.ExpiringCache
import cache.CachedItem
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import java.util.HashMap

class TermsCache : ExpiringCache<String, TermsResponse>() {

    private val responses = HashMap<String, CachedItem<TermsResponse>>()
    /**
     * For example, request "abc" is stored under the key "TERMS abc".
     */
    override fun cacheKey(request: String): String = "TERMS $request"

    override fun getResponse(request: String?): TermsResponse? = request?.let {
        responses[cacheKey(it)]?.cachedResponse
    }

    override fun putResponse(request: String?, response: TermsResponse) {
        // The wall-clock timestamp is kept with each response in its CachedItem.
        request?.let { responses[cacheKey(it)] = CachedItem(System.currentTimeMillis(), response) }
    }

    companion object
}
