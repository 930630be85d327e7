/*
 * Fetches the PSMS status list for the profile's MSISDN; if no MSISDN is stored, the Elvis
 * fallback passes an empty string instead of failing.
 */
package app.datamanager

import app.psms.model.PsmsResponse
import retrofit2.Response

class BarredFiveDigitsFetch(private val dataManager: AndroidDataManagerDxl) {

    suspend operator fun invoke(): Response<List<PsmsResponse>> = dataManager.apiService.getPsmsStatus(msisdn = dataManager.userSession.getMsisdn() ?: "")
}
