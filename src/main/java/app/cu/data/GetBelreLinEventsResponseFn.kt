package app.cu.data

import retrofit2.Response
import com.obredor.network.messages.cu.request.BelreLinEventsRequestBody
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventParser as BelreLinEventsData

/**
 * key and days are wrapped in a new BelreLinEventsRequestBody on each call, with no check here for an empty
 * days list.
 */
class GetBelreLinEventsResponseFn(private val dataManager: AndroidDataManagerCU, private val key: Int, private val days: List<Int>) {
  suspend operator fun invoke(): Response<BelreLinEventsData> =
    dataManager.serviceCU.getBelreLinEvents(BelreLinEventsRequestBody(key, days), dataManager.getStoredKey())
}
