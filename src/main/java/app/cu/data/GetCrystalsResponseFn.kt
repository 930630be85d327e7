package app.cu.data

import app.model2.ApiResponse
import retrofit2.Response

/**
 * the stored key is read on every call, so a profile change applies to later calls.
 */
class GetCrystalsResponseFn(private val dataManager: AndroidDataManagerCU) {
  suspend operator fun invoke(): Response<ApiResponse> =
    dataManager.serviceCU.getBalanceAndCrystals(dataManager.getStoredKey())
}
