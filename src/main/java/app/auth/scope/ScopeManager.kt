/*
 * Contract for a holder that takes an authentication response together with an AuthScope through
 * update, can be cleared with reset, and exposes display texts, a URL, token, key, active flag and
 * that AuthScope.
 */
package app.auth.scope

import oauth.ApiScopes
import userauth.AuthxResponseDXL as AuthxResponse
import userauth.UserAsset

interface ScopeManager {
    fun update(authxResponse: AuthxResponse, authState: AuthScope)

    fun reset()

    /**
     * Verifies if the scope is updated over given gradleScope, default gradleScope is ApiScopes.joinedScopes
     */
    fun isScopeUpdated(gradleScope: String = ApiScopes.joinedScopes): Boolean

    fun getTitle(): String

    fun getDescription(): String

    fun getScope(): AuthScope

    fun getLabel(): String

    fun getUrl(): String

    fun getMessage(): String

    /**
     * The only nullable getter here, so callers must handle a missing UserAsset.
     */
    fun getAuthState(): UserAsset?

    fun getToken(): String

    fun getKey(): String

    fun isActive(): Boolean
}
