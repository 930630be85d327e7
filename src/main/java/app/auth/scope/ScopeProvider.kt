/*
 * Contract for a source with nullable id and name, an enabled flag, a response-taking setListener
 * and clear.
 */
package app.auth.scope

import auth.AuthenticationResponseCU as AuthenticationResponse

interface ScopeProvider {
    val id: String?
    val name: String?
    val isEnabled: Boolean

    fun setListener(
        authenticationResponse: AuthenticationResponse
    )

    fun clear()
}
