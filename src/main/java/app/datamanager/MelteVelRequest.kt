/*
 * Fetches MelteVelResponseItem entries from the API service with no parameters and returns the raw
 * response.
 */
package app.datamanager

import app.content.MelteVelResponseItem
import retrofit2.Response

class MelteVelRequest(private val dataManager: AndroidDataManagerDxl) {

    suspend operator fun invoke(): Response<List<MelteVelResponseItem>> {
        val apiService = dataManager.apiService

        return apiService.getMelteVel()
    }

}
