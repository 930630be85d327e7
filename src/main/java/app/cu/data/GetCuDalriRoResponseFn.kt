package app.cu.data

import retrofit2.Response
import dalriro.DalriRoResponse

/**
 * This request sends no profile key or any other argument.
 */
class GetCuDalriRoResponseFn(private val dataManager: AndroidDataManagerCU){
  suspend operator fun invoke(): Response<DalriRoResponse> =
    dataManager.serviceApi.getCouponHistory()
}
