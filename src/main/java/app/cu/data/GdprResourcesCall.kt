package app.cu.data

import retrofit2.Response
import staticcontent.TermsData

/**
 * Asks for the gdpr_texts page group for profileKey; the body may be null.
 */
suspend fun AndroidDataManagerCU.gdprResourcesCall(): Response<TermsData?> {
    return service.getStaticContentPageGroup("gdpr_texts", profileKey)
}
