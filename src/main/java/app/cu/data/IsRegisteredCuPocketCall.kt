/*
 * Sends the stored key to isRegisteredCuPocket and returns the raw Retrofit Response.
 */
package app.cu.data

import app.pocket.PocketIsRegisteredResponse
import retrofit2.Response

suspend fun AndroidDataManagerCU.isRegisteredCuPocketCall(): Response<PocketIsRegisteredResponse> {
    return serviceCU.isRegisteredCuPocket(getStoredKey())
}
