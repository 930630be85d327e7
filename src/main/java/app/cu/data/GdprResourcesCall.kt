package app.cu.data

import retrofit2.Response
import com.obredor.network.messages.cu.parser.terms.TermsParser as TermsData

/**
 * Asks for the gdpr_texts page group for the stored key; the body may be null.
 */
suspend fun AndroidDataManagerCU.gdprResourcesCall(): Response<TermsData> {
    return serviceCU.getTerms("gdpr_texts", getStoredKey())
}
