package app.cu.data

import app.pocket.register.PocketRegisterResponse
import retrofit2.Response

/**
 * Registration carries only the language path segment, like the other calls in this package.
 */
suspend fun AndroidDataManagerCU.registerCuPocketCall(): Response<PocketRegisterResponse> {
    return serviceCU.registerCuPocket(getStoredKey())
}
