/*
 * Loads terms for a key from a language-scoped cache or from the CU manager, according to flag
 * bits. Each server result is written back to the cache. Returns null when the cache misses and
 * flag 2 is unset.
 */
package repository

import app.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import app.settings.ProfileStorageManager
import terms.cache.TermsCache

class TermsRepoImpl(
    private val dataManager: DataManager,
    private val termsCacheRepo: TermsCache,
    private val profileStorageManagerCU: ProfileStorageManager
) : TermsRepo {

    override suspend fun getTerms(key: String, flags: Int): TermsResponse? {
        // bit 1: try the cache first, keyed by the current language
        if (flags and 1 != 0) {
            val cachedTerms = termsCacheRepo.getResponse(key.cacheKey(profileStorageManagerCU.getLanguage()))
            if (cachedTerms != null) return cachedTerms
        }
        // bit 2: load from the server and store the result
        return if (flags and 2 != 0) {
            val terms = dataManager.getCuManager().getTerms(key)
            // The language is read a second time here, so the write uses whatever language is
            // current after the server call.
            termsCacheRepo.putResponse(key.cacheKey(profileStorageManagerCU.getLanguage()), terms)
            terms
        } else {
            null
        }
    }

    /**
     * For example, key "privacy" with language "en" gives "privacy_en", and a null language gives
     * "privacy_null".
     */
    private fun String.cacheKey(language: String?) = "${this}_$language"
}
