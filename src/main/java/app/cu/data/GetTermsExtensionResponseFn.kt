/*
 * Fetches the terms extension data for page, which is fixed at construction, and reads the stored
 * key on each suspend invoke.
 */
package app.cu.data

import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionParser
import retrofit2.Response

class GetTermsExtensionResponseFn(private val dataManager: AndroidDataManagerCU, private val page: String) {
  suspend operator fun invoke(): Response<TermsExtensionParser> =
    dataManager.serviceCU.getTermsExtension(page, dataManager.getStoredKey())
}
