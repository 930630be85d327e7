package app.cu.data

import app.forceupdate.ForceUpdateResponse
import retrofit2.Response

/**
 * appVersion is sent with the stored language key on each call.
 */
class GetForceUpdateResponseFn(private val dataManager: AndroidDataManagerCU, private val appVersion: String) {
  suspend operator fun invoke(): Response<ForceUpdateResponse> =
    dataManager.serviceCU.getForceUpdate(appVersion, dataManager.getStoredKey())
}
