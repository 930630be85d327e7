/*
 * Sends a prepared token-generation request body to the API service and hands back the raw
 * response.
 */
package app.datamanager

import retrofit2.Response
import app.payment2.GenerateBrainTreeTokenRequest
import app.payment2.GenerateBrainTreeTokenResponse

class BrainTreeTokenRequest(
    private val dataManager: AndroidDataManagerDxl,
    private val request: GenerateBrainTreeTokenRequest
) {

    /**
     * No retries or body checks happen here.
     */
    suspend operator fun invoke(): Response<GenerateBrainTreeTokenResponse>{
        val apiService = dataManager.apiService
        return apiService.createBrainTreeToken(request)
    }
}
