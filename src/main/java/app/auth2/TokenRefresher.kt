package app.auth2

import app.auth.scope.AuthScope
import retrofit2.Response
import userauth.AuthxResponseDXL as AuthxResponse

/**
 * Contract for refreshing access token through refresh token.
 */
interface TokenRefresher {
    /**
     * Refreshes the token and returns the response of the refresh service.
     *
     * @param refreshToken The refresh token that is used for refreshing the token
     * @param authType The scope that selects which refresh service is called
     */
    suspend fun refresh(refreshToken: String, authType: AuthScope): Response<AuthxResponse>
}
