/*
 * Keeps the CU login state in the fields of AuthStorageManagerCU and holds no state of its own, so
 * every read goes straight to storage. A caller stores a new token set with
 * updateAuthenticationData and wipes it with logout. The login check and the authorization header
 * both depend on the stored tokens.
 */
package com.obredor.data.session

import auth.AuthenticationResponseCU
import com.obredor.network.session.SessionCU
import com.obredor.storage.cu.AuthStorageManagerCU
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [SessionCU] that manages authentication state and tokens.
 * Uses [AuthStorageManagerCU] to store and retrieve authentication data.
 */
@Singleton
class AuthSessionCU @Inject constructor(
    private val authStorageManagerCU: AuthStorageManagerCU
) : SessionCU {

    /**
     * Both tokens must be present, so a stored access token with a null refresh token counts as
     * logged out.
     */
    override fun isLoggedIn(): Boolean {
        return authStorageManagerCU.accessToken != null &&
                authStorageManagerCU.refreshToken != null
    }

    override fun getAuthorizationHeader(): String? {
        // With tokenType "Bearer" and access token "abc", the header is "Bearer abc". A null token
        // type gives null even while logged in.
        return if (isLoggedIn() && authStorageManagerCU.tokenType != null) {
            "${authStorageManagerCU.tokenType} ${authStorageManagerCU.accessToken}"
        } else {
            null
        }
    }

    override fun getRefreshToken(): String? {
        return authStorageManagerCU.refreshToken
    }

    override fun getAccessToken(): String? {
        return authStorageManagerCU.accessToken
    }

    /**
     * Overwrites all four stored fields with the response values and merges nothing with earlier
     * data.
     */
    override fun updateAuthenticationData(authenticationResponseCU: AuthenticationResponseCU) {
        authStorageManagerCU.accessToken = authenticationResponseCU.accessToken
        authStorageManagerCU.tokenType = authenticationResponseCU.tokenType
        authStorageManagerCU.refreshToken = authenticationResponseCU.refreshToken
        authStorageManagerCU.expiresIn = authenticationResponseCU.expiresIn
    }

    override fun logout() {
        // Clear stored data when logging out
        authStorageManagerCU.accessToken = null
        authStorageManagerCU.tokenType = null
        authStorageManagerCU.refreshToken = null
        // expiresIn is reset to 0L, not null, so after logout it reads as zero.
        authStorageManagerCU.expiresIn = 0L
    }
}
