package app.cu.data

import retrofit2.Response
import app.schedule.ScheduleConfig
import us.BelreLinEventsData

/**
 * key and days are wrapped in a new ScheduleConfig on each call, with no check here for an empty
 * days list.
 */
class GetBelreLinEventsResponseFn(private val dataManager: AndroidDataManagerCU, private val key: Int, private val days: List<Int>) {
  suspend operator fun invoke(): Response<BelreLinEventsData> =
    dataManager.serviceApi.getBelreLinEvents(ScheduleConfig(key, days), dataManager.profileKey)
}
