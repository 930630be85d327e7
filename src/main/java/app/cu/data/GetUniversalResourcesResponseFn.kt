package app.cu.data

import com.obredor.network.messages.cu.parser.resources.ResourcesParser
import retrofit2.Response

/**
 * Same call shape as GetBellaToResourcesResponseFn, but it hits a different resources
 * endpoint.
 */
class GetUniversalResourcesResponseFn(private val dataManager: AndroidDataManagerCU){
  // The first parameter is left at its default value.
  suspend operator fun invoke(): Response<ResourcesParser> =
    dataManager.serviceCU.getUniversalResources(dataManager.getStoredKey())
}
