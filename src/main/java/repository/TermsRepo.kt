/*
 * Contract for loading terms by key, with flags that select cache and network sources.
 */
package repository

import com.obredor.network.messages.cu.parser.terms.TermsResponse

interface TermsRepo {
    suspend fun getTerms(key: String, flags: Int): TermsResponse?
}
