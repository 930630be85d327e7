/*
 * Refreshes the access token when OkHttp reports a 401 and replays the request with the new
 * Authorization header, using its own session, service and token endpoints. Before any refresh, a
 * 401 from the Braintree checkout call is checked first. If its error description reports a
 * revoked PayPal pre-approval, it is handed back untouched and the session is kept. Any exception,
 * or a refresh that yields no header, logs the session out.
 */
package com.obredor.network.authenticators

import android.util.Log
import com.obredor.network.api.ServiceDXL
import dxl.error.ErrorResponse
import com.obredor.network.session.SessionDXL
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthenticatorDXL @Inject constructor(
    private val sessionDXL: SessionDXL,
    private val serviceDXL: Lazy<ServiceDXL>
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? = synchronized(this) {
        try {
            val refreshToken = sessionDXL.getRefreshToken() ?: return null
            // This check runs before the auth-request and retry-count checks. Returning null here
            // skips both the refresh and the logout.
            if(isBrainTreeTokenRevokedError(response)){
                Log.i("TopUpAuth", "401 revoked error -> true")
                return null
            }
            if (response.isAuthRequest()) return null // Don't retry auth requests
            if (response.responseCount >= 2) return null // If we've failed 2 times, we give up

            val refreshResponse = runBlocking {
                serviceDXL.get().refreshAccessToken(refreshToken = refreshToken)
            }

            if (refreshResponse.isSuccessful) {
                refreshResponse.body()?.let { authenticationResponse ->
                    sessionDXL.updateAuthenticationData(authenticationResponse = authenticationResponse)
                    sessionDXL.getAuthorizationHeader()?.let { authorizationHeader ->
                        return response.request.newBuilder()
                            .header("Authorization", authorizationHeader)
                            .build()
                    }
                }
            }
        } catch (e: Exception) {
            sessionDXL.logout()
            return null
        }
        // Refresh did not yield a usable token: drop the session
        sessionDXL.logout()
        null
    }

    private fun Response.isAuthRequest(): Boolean {
        val url = request.url.toString()
        // A 401 from either token endpoint ends without a refresh, so a failed refresh cannot
        // loop.
        return url.contains("apixoauth2password/oauth2/token") || url.contains("networklogin/token")
    }

    private fun Response.alreadyDoneRefresh(): Boolean {
        return (request.body as FormBody?)?.let {
            it.size >= 2 && it.encodedName(1) == "refresh_token" && it.encodedValue(1) == sessionDXL.getRefreshToken()
        } ?: false
    }

    private fun isBrainTreeTokenRevokedError(response: Response): Boolean{
        return if ((response.request.url.toString().contains("payments/v1/braintree/checkout"))){
            val errorResponse = getErrorResponse(response)
            // A null error response or a null description yields false, so a missing or
            // unparseable body goes on to the normal refresh.
            errorResponse?.description?.contains("PayPal Buyer Revoked Pre-Approved") ?: false
        } else {
            false
        }


    }

    private fun getErrorResponse(response: Response): ErrorResponse? {
        return try {
            val type = object : TypeToken<ErrorResponse>() {}.type
            // peekBody reads a copy of the body without consuming the response's own body. Any
            // parse error becomes null through the catch.
            Gson().fromJson<ErrorResponse>(response.peekBody(Long.MAX_VALUE).charStream(), type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Starts at 1 for this response and adds one for each earlier response in the priorResponse
     * chain.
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
