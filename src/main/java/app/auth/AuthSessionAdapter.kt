package app.auth

import app.auth.scope.ScopeProvider
import app.settings.SessionStorage
import auth.AuthenticationResponseCU as AuthenticationResponse

/**
 * Stores, reads and clears the authentication session kept in [SessionStorage].
 */
class AuthSessionAdapter(
    private val authStorageManagerCU: SessionStorage
) : ScopeProvider {
    
    /**
     * Empties every stored field, with expiryTime set to 0 instead of null; isEnabled() is false
     * afterwards.
     */
    override fun clear() {
        authStorageManagerCU.refreshToken = null
        authStorageManagerCU.deviceId = null
        authStorageManagerCU.sessionToken = null
        authStorageManagerCU.expiryTime = 0
    }

    /**
     * True only when both refreshToken and sessionToken are stored.
     */
    override fun isEnabled(): Boolean {
        return authStorageManagerCU.refreshToken != null && authStorageManagerCU.sessionToken != null
    }

    /**
     * Joins deviceId and refreshToken with one space, e.g. "d1 r1"; null unless enabled and a
     * deviceId is stored.
     */
    override fun getName(): String? {
        return if (isEnabled() && authStorageManagerCU.deviceId != null)
            "${authStorageManagerCU.deviceId} ${authStorageManagerCU.refreshToken}" else null
    }

    /**
     * Overwrites all four stored fields from the response, as mapped below.
     */
    override fun setListener(authenticationResponseCU: AuthenticationResponse) {
        authStorageManagerCU.refreshToken = authenticationResponseCU.accessToken
        authStorageManagerCU.deviceId = authenticationResponseCU.tokenType
        authStorageManagerCU.sessionToken = authenticationResponseCU.refreshToken
        authStorageManagerCU.expiryTime = authenticationResponseCU.expiresIn
    }

    override fun getId(): String? {
        return authStorageManagerCU.sessionToken
    }
}
