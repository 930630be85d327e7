package app.cu.data

import app.resources.GroupResourcesParser
import retrofit2.Response

/**
 * Passes only profileKey by name and hands back the raw Response.
 */
suspend fun AndroidDataManagerCU.liquidTutorialCall(): Response<GroupResourcesParser> {
    // The first parameter keeps its default value.
    return service.getLiquidTutorial(profileKey = profileKey)
}
