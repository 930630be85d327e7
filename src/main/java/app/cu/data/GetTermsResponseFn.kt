package app.cu.data

import com.obredor.network.messages.cu.parser.terms.TermsParser as TermsData
import retrofit2.Response

/**
 * group is fixed when the object is built, but the stored key is read on each call.
 */
class GetTermsResponseFn(private val dataManager: AndroidDataManagerCU, private val group: String) {
  suspend operator fun invoke(): Response<TermsData> =
    dataManager.serviceCU.getTerms(group, dataManager.getStoredKey())
}
