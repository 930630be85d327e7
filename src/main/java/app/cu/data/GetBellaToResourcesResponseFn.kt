package app.cu.data

import com.obredor.network.messages.cu.parser.resources.ResourcesParser
import retrofit2.Response

/**
 * Returns the same ResourcesParser type as the universal resources call.
 */
class GetBellaToResourcesResponseFn(private val dataManager: AndroidDataManagerCU){
  // The first parameter is left at its default value.
  suspend operator fun invoke(): Response<ResourcesParser> =
    dataManager.serviceCU.getBellaToResources(dataManager.getStoredKey())
}
