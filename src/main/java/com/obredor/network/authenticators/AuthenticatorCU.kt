/*
 * Answers OkHttp 401 challenges by refreshing the access token and replaying the failed request
 * with a new Authorization header. authenticate reads the refresh token from SessionCU and skips
 * token-endpoint calls and repeated failures. It then blocks on the refresh call of the lazily
 * obtained ServiceCU. A successful body is stored in the session before the header is read back
 * from it. Any exception or empty result logs the session out.
 */
package com.obredor.network.authenticators

import com.obredor.network.api.ServiceCU
import com.obredor.network.session.SessionCU
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthenticatorCU @Inject constructor(
    private val sessionCU: SessionCU,
    private val serviceCU: Lazy<ServiceCU>
) : Authenticator {

    /**
     * Locking on the instance makes concurrent 401 challenges run their refreshes one at a time.
     */
    override fun authenticate(route: Route?, response: Response): Request? = synchronized(this) {
        try {
            val refreshToken = sessionCU.getRefreshToken() ?: return null

            // Returning null without logout means a failing token request cannot start yet another
            // refresh.
            if (response.isAuthRequest()) return null
            if (response.responseCount >= 2) return null

            val refreshResponse = runBlocking {
                serviceCU.get().refreshAccessToken(refreshToken = refreshToken)
            }

            if (refreshResponse.isSuccessful) {
                refreshResponse.body()?.let { authenticationResponse ->
                    sessionCU.updateAuthenticationData(authenticationResponse = authenticationResponse)
                    sessionCU.getAuthorizationHeader()?.let { authorizationHeader ->
                        return response.request.newBuilder()
                            .header("Authorization", authorizationHeader)
                            .build()
                    }
                }
            }
        } catch (e: Exception) {
            sessionCU.logout()
            return null
        }
        // Refresh did not yield a usable token: drop the session
        sessionCU.logout()
        null
    }

    private fun Response.isAuthRequest(): Boolean {
        return request.url.toString().contains("mobileapi/oauth/access_token")
    }

    private fun Response.alreadyDoneRefresh(): Boolean {
        return (request.body as FormBody?)?.let {
            it.size >= 4 && it.encodedName(3) == "refresh_token" && it.encodedValue(3) == sessionCU.getRefreshToken()
        } ?: false
    }

    /**
     * Counts this response plus each priorResponse. The first 401 gives 1 and goes on to refresh.
     * A 401 on the replayed request gives 2, so it is given up.
     */
    private val Response.responseCount: Int
        get() {
            var result = 1
            var response = priorResponse
            while (response != null) {
                result++
                response = response.priorResponse
            }
            return result
        }
}
