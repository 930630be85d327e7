/*
 * Declares session operations over a CU authentication response: store it, log out, check login
 * state and read tokens.
 */
package com.obredor.network.session

import auth.AuthenticationResponseCU

interface SessionCU {
    fun updateAuthenticationData(authenticationResponse: AuthenticationResponseCU)
    fun logout()
    fun isLoggedIn(): Boolean
    fun getAuthorizationHeader(): String?
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
}
