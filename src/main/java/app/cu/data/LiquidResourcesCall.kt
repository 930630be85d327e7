package app.cu.data

import resources.ResourcesResponse
import retrofit2.Response

/**
 * Returns the raw Response, so callers must check success before reading the body.
 */
suspend fun AndroidDataManagerCU.liquidResourcesCall(): Response<ResourcesResponse> {
    // The first parameter keeps its default value.
    return service.getLiquidResources(profileKey = profileKey)
}
