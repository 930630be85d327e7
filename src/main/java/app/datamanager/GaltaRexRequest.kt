/*
 * Fetches a GaltaRexList for the msisdn read from the user session at call time, sending an empty
 * string when none is stored.
 */
package app.datamanager

import retrofit2.Response
import topup.history2.GaltaRexList

class GaltaRexRequest(private val dataManager: AndroidDataManagerDxl) {
    suspend operator fun invoke(): Response<GaltaRexList> {

        val apiService = dataManager.apiService
        return apiService.getGaltaRex(
            msisdn = dataManager.userSession.getMsisdn() ?: ""
        )
    }
}
