package app.cu.data

import app.pocket.register.PocketRegisterResponse
import retrofit2.Response

/**
 * Unlike the profile-scoped calls in this package, registration sends no profileKey.
 */
suspend fun AndroidDataManagerCU.registerCuPocketCall(): Response<PocketRegisterResponse> {
    return service.registerCuWallet()
}
