/*
 * Fetches the excluded top-up amounts and returns the response as is, leaving status checks to
 * callers.
 */
package app.cu.data

import app.topup3.TopUpExcludedAmountsResponse
import retrofit2.Response

class GetTopUpExcludedAmountsResponseFn(private val dataManager: AndroidDataManagerCU){
  suspend operator fun invoke(): Response<TopUpExcludedAmountsResponse> =
    dataManager.serviceCU.getTopUpExcludedAmounts(dataManager.getStoredKey())
}
