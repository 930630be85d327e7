/*
 * Asks the API service to delete a stored card, identified by the id and token given at
 * construction.
 */
package app.datamanager

import retrofit2.Response

class DeleteCreditCardRequest(private val dataManager: AndroidDataManagerDxl, val id: String, val token: String) {

    suspend operator fun invoke(): Response<Any> {
        val apiService = dataManager.apiService

        return apiService.deleteCard(
            ctId = id,
            tokenId = token
        )
    }
}
