package app.cu.data

import app.resources.GroupResourcesParser
import retrofit2.Response

/**
 * Passes only the stored key by name and hands back the raw Response.
 */
suspend fun AndroidDataManagerCU.liquidTutorialCall(): Response<GroupResourcesParser> {
    // The first parameter keeps its default value.
    return serviceCU.getLiquidTutorial(getStoredKey())
}
