/*
 * Keeps one authentication session in the storage manager. setListener copies a response's access
 * token, token type, refresh token and expiry into it, and clear nulls the tokens and sets expiry
 * to 0. isEnabled counts as a session only while both access and refresh tokens are set. name and
 * id read values back from the same storage, so they reflect whichever of those two calls ran
 * last.
 */
package app.auth

import app.auth.scope.ScopeProvider
import com.obredor.storage.cu.AuthStorageManagerCU
import auth.AuthenticationResponseCU as AuthenticationResponse

/**
 * Stores, reads and clears the authentication session kept in [AuthStorageManagerCU].
 */
class AuthSessionAdapter(
    private val authStorageManagerCU: AuthStorageManagerCU
) : ScopeProvider {
    
    override fun clear() {
        authStorageManagerCU.accessToken = null
        authStorageManagerCU.tokenType = null
        authStorageManagerCU.refreshToken = null
        authStorageManagerCU.expiresIn = 0
    }

    override val isEnabled: Boolean
        get() = authStorageManagerCU.accessToken != null && authStorageManagerCU.refreshToken != null

    /**
     * For tokenType "Bearer" and accessToken "abc" this yields "Bearer abc". A missing token type
     * gives null even when both tokens are present.
     */
    override val name: String?
        get() = if (isEnabled && authStorageManagerCU.tokenType != null)
            "${authStorageManagerCU.tokenType} ${authStorageManagerCU.accessToken}" else null

    override fun setListener(authenticationResponseCU: AuthenticationResponse) {
        authStorageManagerCU.accessToken = authenticationResponseCU.accessToken
        authStorageManagerCU.tokenType = authenticationResponseCU.tokenType
        authStorageManagerCU.refreshToken = authenticationResponseCU.refreshToken
        authStorageManagerCU.expiresIn = authenticationResponseCU.expiresIn
    }

    override val id: String?
        get() = authStorageManagerCU.refreshToken
}
