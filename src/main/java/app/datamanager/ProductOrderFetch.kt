/*
 * Sends one product order through the API service, pairing the data manager's stored token with
 * the request given at construction.
 */
package app.datamanager

import app.productorder.ProductOrderRequest
import retrofit2.Response

class ProductOrderFetch(private val dataManager: AndroidDataManagerDxl, private val request: ProductOrderRequest) {
    suspend operator fun invoke(): Response<Any> = dataManager.apiService.productOrder(
            storedToken = dataManager.storedToken,
            request = request
    )
}
