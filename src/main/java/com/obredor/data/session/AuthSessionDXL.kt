/*
 * Keeps the DXL login state, including the JWS, scope and expiry times, in the fields of
 * AuthStorageManagerDXL and reads it from there on every call. updateAuthenticationData copies a
 * response into storage and parses the time fields from strings, and logout resets every field.
 * The login check, the authorization header and the scope comparison are all derived from those
 * stored values.
 */
package com.obredor.data.session

import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL
import com.obredor.network.session.SessionDXL
import com.obredor.storage.dxl.AuthStorageManagerDXL
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [SessionDXL] that manages authentication state and tokens.
 * Uses [AuthStorageManagerDXL] to store and retrieve authentication data.
 */
@Singleton
class AuthSessionDXL @Inject constructor(
    private val authStorageManagerDXL: AuthStorageManagerDXL
) : SessionDXL {

    /**
     * Both tokens must be present, so an access token without a refresh token counts as logged
     * out.
     */
    override fun isLoggedIn(): Boolean {
        return authStorageManagerDXL.accessToken != null &&
                authStorageManagerDXL.refreshToken != null
    }

    override fun getAuthorizationHeader(): String? {
        // With tokenType "Bearer" and access token "abc", the header is "Bearer abc". A null token
        // type yields null.
        return if (isLoggedIn() && authStorageManagerDXL.tokenType != null) {
            "${authStorageManagerDXL.tokenType} ${authStorageManagerDXL.accessToken}"
        } else {
            null
        }
    }

    override fun getRefreshToken(): String? {
        return authStorageManagerDXL.refreshToken
    }

    override fun getAccessToken(): String? {
        return authStorageManagerDXL.accessToken
    }

    override fun getScope(): String?{
        return authStorageManagerDXL.scope
    }

    // True when the stored scope differs from the given one
    override fun isScopeUpdated(gradleScope: String?): Boolean {
        // Two nulls count as unchanged, while a stored scope against a null argument counts as
        // updated.
        return authStorageManagerDXL.scope != gradleScope
    }

    /**
     * The string fields are copied directly and overwrite the stored values, but the four time
     * fields arrive as strings and must be parsed first.
     */
    override fun updateAuthenticationData(authenticationResponseDXL: AuthenticationResponseDXL) {
        authStorageManagerDXL.accessToken = authenticationResponseDXL.access_token
        authStorageManagerDXL.jws = authenticationResponseDXL.jws
        authStorageManagerDXL.tokenType = authenticationResponseDXL.token_type
        authStorageManagerDXL.refreshToken = authenticationResponseDXL.refresh_token
        authStorageManagerDXL.scope = authenticationResponseDXL.scope
        // If a time string does not parse as a Long, such as "" or "12.5", the previously stored
        // value is kept. A value such as "3600" is stored as 3600L.
        authenticationResponseDXL.expires_at.toLongOrNull()?.let{
            authStorageManagerDXL.expiresAt = it
        }
        authenticationResponseDXL.refresh_token_expires.toLongOrNull()?.let{
            authStorageManagerDXL.refreshTokenExpires = it
        }
        authenticationResponseDXL.expires_in.toLongOrNull()?.let{
            authStorageManagerDXL.expiresIn = it
        }
        authenticationResponseDXL.issued_at.toLongOrNull()?.let{
            authStorageManagerDXL.issuedAt = it
        }
    }

    override fun getJws(): String? {
        return authStorageManagerDXL.jws
    }

    /**
     * Resets all nine stored fields. Strings become null and the time values become 0L.
     */
    override fun logout() {
        // Clear stored data when logging out
        authStorageManagerDXL.accessToken = null
        authStorageManagerDXL.expiresAt = 0L
        authStorageManagerDXL.jws = null
        authStorageManagerDXL.tokenType = null
        authStorageManagerDXL.refreshToken = null
        authStorageManagerDXL.refreshTokenExpires = 0L
        authStorageManagerDXL.expiresIn = 0L
        authStorageManagerDXL.issuedAt = 0L
        authStorageManagerDXL.scope = null
    }
}
