package app.datamanager

import app.content.MelteVelResponseItem
import retrofit2.Response

class MelteVelRequest(private val dataManager: AndroidDataManagerDXL) {

    /**
     * Takes no account data; no msisdn or token is sent.
     */
    suspend operator fun invoke(): Response<List<MelteVelResponseItem>> {
        val apiService = dataManager.getApiService()

        return apiService.getMelteVel()
    }

}
