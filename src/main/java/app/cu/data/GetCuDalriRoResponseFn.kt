package app.cu.data

import retrofit2.Response
import dalriro.DalriRoResponse

/**
 * The request carries only the language path segment.
 */
class GetCuDalriRoResponseFn(private val dataManager: AndroidDataManagerCU){
  suspend operator fun invoke(): Response<DalriRoResponse> =
    dataManager.serviceCU.getCuDalriRo(dataManager.getStoredKey())
}
