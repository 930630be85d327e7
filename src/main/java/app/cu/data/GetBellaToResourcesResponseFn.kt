package app.cu.data

import com.obredor.network.messages.cu.parser.resources.ResourcesParser as ResourcesResponse
import retrofit2.Response

/**
 * Returns the same ResourcesResponse type as the universal resources call.
 */
class GetBellaToResourcesResponseFn(private val dataManager: AndroidDataManagerCU){
  // The first parameter is left at its default value.
  suspend operator fun invoke(): Response<ResourcesResponse> =
    dataManager.serviceCU.getBellaToResources(dataManager.getStoredKey())
}
