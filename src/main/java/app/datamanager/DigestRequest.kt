/*
 * Requests a digest from the API service for the given body, optionally tied to an order.
 */
package app.datamanager

import retrofit2.Response
import app.payment2.GenerateDigestRequest
import app.payment2.GenerateDigestResponse

class DigestRequest(
    private val dataManager: AndroidDataManagerDxl,
    private val orderId: String?,
    private val request: GenerateDigestRequest
) {

    /**
     * A null orderId is passed through unchanged.
     */
    suspend operator fun invoke(): Response<GenerateDigestResponse> {

        val apiService = dataManager.apiService
        return apiService.generateDigest(
            orderId = orderId,
            body = request
        )
    }
}
