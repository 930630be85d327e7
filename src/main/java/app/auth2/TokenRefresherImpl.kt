/*
 * Picks a refresh endpoint on the remote API by auth scope and returns its Retrofit response as
 * is, leaving status and body checks to callers.
 */
package app.auth2

import app.auth.scope.AuthScope
import app.network.api.RemoteApi
import dagger.Lazy
import retrofit2.Response
import userauth.AuthxResponseDXL as AuthxResponse

/**
 * Concrete implementation of [TokenRefresher]. Refreshes the token through the remote service
 * that matches the given auth type.
 */
class TokenRefresherImpl(
    private val serviceDXL: Lazy<RemoteApi>,
    ) : TokenRefresher {
    override suspend fun refresh(
        refreshToken: String,
        authType: AuthScope
    ): Response<AuthxResponse> {
        // Being exhaustive with no else, this when stops compiling if AuthScope gains a value
        // without an endpoint.
        return when (authType) {
            AuthScope.CREDENTIALS -> serviceDXL.get().refreshAuthXToken(
                refreshToken = refreshToken,
            )
            AuthScope.NETWORK -> serviceDXL.get().refreshAuthXTokenNetwork(
                refreshToken = refreshToken
            )
            AuthScope.OTP -> serviceDXL.get().refreshTokenOtp(
                refreshToken = refreshToken
            )
        }
    }
}
