/*
 * Handles OkHttp authentication challenges by refreshing through MobileApi and replaying the
 * failed request with sessionCU.name as its Authorization header. Under a lock on this instance,
 * sessionCU.id is passed as the refresh token and the response body goes to setListener. Any
 * missing value, failed call or exception calls sessionCU.clear and returns null, which tells
 * OkHttp to stop retrying.
 */
package app.services

import android.util.Log
import app.network.api.MobileApi
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import dagger.Lazy
import app.auth.scope.ScopeProvider

class CuAuthenticator(private val sessionCU: ScopeProvider, private val serviceCU: Lazy<MobileApi>) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        if (response.request.header("Auth") != null) {
            Log.i("AuthenticatorCU", "401 for refresh token network calls")
            return null
        }

        synchronized(this) {
            return try {
                val clientId = sessionCU.id ?: return null
                // The chain count includes this response, so an original 401 followed by one
                // failed retry gives 2 and stops here. Requests to the token endpoint itself are
                // never refreshed.
                if (isTokenRequest(response) || countPriorResponses(response) >= 2) return null

                // The remaining parameters of the refresh call keep their default values
                val refreshTokenCall = runBlocking {
                    serviceCU.get().refreshAccessToken(refreshToken = clientId)
                }
                if (refreshTokenCall.isSuccessful) {
                    refreshTokenCall.body()?.let { accessToken ->
                        sessionCU.setListener(accessToken)
                        sessionCU.name?.let {
                            // The return leaves authenticate directly, so the clear calls below
                            // run only when the body or name is null.
                            return response.request.newBuilder().header("Authorization", it).build()
                        } ?: sessionCU.clear()
                    } ?: sessionCU.clear()
                } else sessionCU.clear()
                null
            } catch (e: Exception) {
                sessionCU.clear()
                null
            }
        }
    }

    private fun isTokenRequest(response: Response): Boolean {
        val url = response.request.url.toString()
        return url.contains("mobileapi/oauth/access_token")
    }

    private fun countPriorResponses(resp: Response): Int {
        var count = 1
        var tmp = resp.priorResponse
        while (tmp != null) {
            ++count
            tmp = tmp.priorResponse
        }
        return count
    }
}
