package app.cu.data

import retrofit2.Response
import ss.BelreLinEventDetailsData

/**
 * eventId is sent as given, with no range check here.
 */
class GetBelreLinEventDetailsResponseFn(private val dataManager: AndroidDataManagerCU, private val eventId: Int) {
  suspend operator fun invoke(): Response<BelreLinEventDetailsData> =
    dataManager.serviceApi.getBelreLinEvent(eventId, dataManager.profileKey)
}
