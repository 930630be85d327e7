/*
 * Fetches the categories with one suspend service call, reading the stored key anew on every
 * invoke.
 */
package app.cu.data

import retrofit2.Response
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesParser as BelreLinCategoriesData

class GetBelreLinCategoriesResponseFn(private val dataManager: AndroidDataManagerCU) {
  /**
   * The response's status is left for callers to check.
   */
  suspend operator fun invoke(): Response<BelreLinCategoriesData> =
    dataManager.serviceCU.getBelreLinCategories(dataManager.getStoredKey())
}
