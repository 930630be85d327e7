package app.cu.data

import ot.TopUpInfoData
import retrofit2.Response

/**
 * identifier is passed through unchanged, and an empty string is not rejected here.
 */
class GetTopUpInfoResponseFn(private val dataManager: AndroidDataManagerCU, private val identifier: String) {
  suspend operator fun invoke(): Response<TopUpInfoData> =
    dataManager.serviceApi.getTopupInfo(identifier, dataManager.profileKey)
}
