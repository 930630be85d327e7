/*
 * Loads payment options for the session's msisdn, read when invoked; a missing msisdn is sent as
 * an empty string.
 */
package app.datamanager

import retrofit2.Response
import app.payment2.PaymentOptionsResponse

class PaymentsOptionsRequest(private val dataManager: AndroidDataManagerDxl) {
    suspend operator fun invoke(): Response<PaymentOptionsResponse> {
        val apiService = dataManager.apiService

        return apiService.getPaymentsOptions(
            msisdn = dataManager.userSession.getMsisdn() ?: ""
        )
    }
}
