package app.cu.data

import com.obredor.network.messages.cu.parser.resources.ResourcesParser
import retrofit2.Response

/**
 * Returns the raw Response, so callers must check success before reading the body.
 */
suspend fun AndroidDataManagerCU.liquidResourcesCall(): Response<ResourcesParser> {
    // The first parameter keeps its default value.
    return serviceCU.getLiquidResources(getStoredKey())
}
