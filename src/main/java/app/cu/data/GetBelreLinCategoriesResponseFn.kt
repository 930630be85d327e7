package app.cu.data

import retrofit2.Response
import rs.BelreLinCategoriesData

/**
 * HTTP error statuses come back inside the Response and do not throw.
 */
class GetBelreLinCategoriesResponseFn(private val dataManager: AndroidDataManagerCU) {
  suspend operator fun invoke(): Response<BelreLinCategoriesData> =
    dataManager.serviceApi.getBelreLinCategories(dataManager.profileKey)
}
