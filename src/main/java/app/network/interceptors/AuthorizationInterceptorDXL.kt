/*
 * Adds the DXL session's title as Authorization while the session is active, except on URLs the
 * filter marks as auth URLs. It always adds a fixed country code header.
 */
package app.network.interceptors

import app.auth.scope.ScopeManager
import app.services.AuthUrlFilter
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptorDXL(
    private val sessionDXL: ScopeManager,
    private val authHelper: AuthUrlFilter) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        if(sessionDXL.isActive() &&
            !authHelper.isAuthUrl(chain.request().url.toString()))
            sessionDXL.getTitle().let { requestBuilder.addHeader("Authorization", it) }
        requestBuilder.addHeader("vf-country-code", "GR")

        return chain.proceed(requestBuilder.build())
    }
}
