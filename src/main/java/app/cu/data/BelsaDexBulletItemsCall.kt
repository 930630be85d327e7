package app.cu.data

import app.resources.GroupResourcesParser
import retrofit2.Response

/**
 * Returns the unchecked Response; a failed call still arrives here without throwing.
 */
suspend fun AndroidDataManagerCU.belsaDexBulletItemsCall(): Response<GroupResourcesParser> {
    // The first parameter keeps its default value.
    return serviceCU.getBelsaDexBulletItems(getStoredKey())
}
