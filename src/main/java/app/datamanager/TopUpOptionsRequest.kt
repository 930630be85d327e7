/*
 * Loads top-up options for an optional account id and the session's msisdn.
 */
package app.datamanager

import retrofit2.Response
import app.payment2.TopUpOptionsResponse

class TopUpOptionsRequest(
    private val dataManager: AndroidDataManagerDxl,
    private val accountId: String?
) {
    suspend operator fun invoke(): Response<TopUpOptionsResponse> {
        val apiService = dataManager.apiService

        // A null accountId is forwarded as is; an absent msisdn becomes an empty string.
        return apiService.getTopUpOptions(
            accountId = accountId,
            msisdn = dataManager.userSession.getMsisdn() ?: ""
        )
    }
}
