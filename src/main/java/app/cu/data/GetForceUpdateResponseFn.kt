package app.cu.data

import app.forceupdate.ForceUpdateResponse
import retrofit2.Response
import app.schedule.ForceUpdateRequest

/**
 * appVersion is wrapped in a ForceUpdateRequest and sent with the profile key on each call.
 */
class GetForceUpdateResponseFn(private val dataManager: AndroidDataManagerCU, private val appVersion: String) {
  suspend operator fun invoke(): Response<ForceUpdateResponse> =
    dataManager.serviceApi.getSystemStatus(ForceUpdateRequest(appVersion), dataManager.profileKey)
}
