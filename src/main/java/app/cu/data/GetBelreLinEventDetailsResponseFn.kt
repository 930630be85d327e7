/*
 * Fetches one event's details with a suspend service call; eventId is fixed at construction, while
 * the stored key is read on each call.
 */
package app.cu.data

import retrofit2.Response
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsParser as BelreLinEventDetailsData

class GetBelreLinEventDetailsResponseFn(private val dataManager: AndroidDataManagerCU, private val eventId: Int) {
  suspend operator fun invoke(): Response<BelreLinEventDetailsData> =
    dataManager.serviceCU.getBelreLinEventDetails(eventId, dataManager.getStoredKey())
}
