/*
 * Adds the SessionDXL token as Authorization when logged in, plus a fixed country-code header,
 * then proceeds with the rebuilt request.
 */
package com.obredor.network.interceptors

import com.obredor.network.session.SessionDXL
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AuthorizationInterceptorDXL @Inject constructor(
    private val sessionDXL: SessionDXL
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        if(sessionDXL.isLoggedIn()) {
            val token = sessionDXL.getAuthorizationHeader()
            if (token != null) {
                builder.addHeader("Authorization", token)
            }
        }

        // Set on each request regardless of login state, and appended rather than replacing any
        // existing value.
        builder.addHeader("vf-country-code", "GR")

        val request = builder.build()

        return chain.proceed(request)
    }
}
