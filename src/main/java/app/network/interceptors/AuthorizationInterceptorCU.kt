/*
 * Adds authorization headers to outgoing OkHttp requests and recovers once from a proxy 407. When
 * sessionCU is enabled, its name goes into Authorization. URLs containing "CuWallet" also get
 * sessionDXL's title as Proxy-Authorization and go through invokeRefreshDxlFlowOn407. That method
 * refreshes the DXL token through RemoteApi under a lock on sessionDXL, stores the result, then
 * repeats the request.
 */
package app.network.interceptors

import android.util.Log
import app.auth.scope.AuthScope
import app.auth.scope.ScopeManager
import app.auth.scope.ScopeProvider
import app.network.api.RemoteApi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import dagger.Lazy
import java.net.ProtocolException

/**
 * serviceDXL is a dagger Lazy, and get() is only called during a refresh, so RemoteApi is only
 * obtained when a 407 occurs.
 */
class AuthorizationInterceptorCU(
    private val sessionCU: ScopeProvider,
    private val sessionDXL: ScopeManager,
    private val serviceDXL: Lazy<RemoteApi>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        Log.i("InterceptorCU", "CU Interceptor Invoked")

        val requestBuilder = chain.request().newBuilder()

        // When sessionCU is disabled, the request is rebuilt from the original with no headers
        // added.
        if (sessionCU.isEnabled) {

            sessionCU.name?.let { requestBuilder.addHeader("Authorization", it) }

            // This is a substring test on the whole URL string, so a match in the query string
            // also counts.
            if (chain.request().url.toString().contains("CuWallet")) {
                sessionDXL.getTitle().let { requestBuilder.addHeader("Proxy-Authorization", it) }

                return invokeRefreshDxlFlowOn407(chain, requestBuilder)
            }
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Proceeds with the request; when the proxy answers 407, refreshes the DXL token
     * and repeats the request once with the new Proxy-Authorization header.
     */
    private fun invokeRefreshDxlFlowOn407(chain: Interceptor.Chain, requestBuilder: Request.Builder): Response {
        return try {
            chain.proceed(requestBuilder.build())
        } catch (ex: Exception) {
            // Only a ProtocolException whose message contains "407" triggers a refresh; every
            // other exception is rethrown at the end.
            if (ex is ProtocolException && ex.message?.contains("407") == true) {
                Log.i("InterceptorCU", "407 received, refresh flow dxl invoked..")
                // Locking on sessionDXL makes concurrent 407 refreshes run one after another. Each
                // waiting thread still does its own refresh once it gets the lock.
                synchronized(sessionDXL) {
                    try {
                        // An empty refresh key rethrows the original exception, which passes
                        // through the inner catch and is rethrown there.
                        val refreshToken: String = sessionDXL.getKey().ifEmpty { throw ex }

                        // runBlocking holds the OkHttp thread until the suspend refresh call
                        // returns, because intercept must return synchronously.
                        val authenticationResponse = runBlocking {
                            Log.i("InterceptorCU", "Invoking DXL refresh token call")
                            when (sessionDXL.getScope()) {
                                AuthScope.CREDENTIALS -> {
                                    serviceDXL.get()
                                        .refreshAuthXToken(refreshToken = refreshToken)
                                }
                                AuthScope.NETWORK -> {
                                    serviceDXL.get()
                                        .refreshAuthXTokenNetwork(
                                            refreshToken = refreshToken
                                        )
                                }
                                AuthScope.OTP -> {
                                    serviceDXL.get().refreshTokenOtp(refreshToken = refreshToken)
                                }
                            }
                        }

                        // If the call succeeds but has a null body, let is skipped and control
                        // falls through to the final throw ex.
                        if (authenticationResponse.isSuccessful) {
                            authenticationResponse.body()?.let {
                                sessionDXL.update(it, sessionDXL.getScope())
                                sessionDXL.getTitle().let { token ->
                                    requestBuilder.header("Proxy-Authorization", token)
                                    Log.i(
                                        "InterceptorCU",
                                        "Refresh token request to DXL succeed! Repeating request with the new dxl token"
                                    )
                                    return chain.proceed(requestBuilder.build())
                                }
                            }
                        } else {
                            Log.i("InterceptorCU", "Refresh token call to DXL failed")
                            throw ex
                        }
                    } catch (ex: Exception) {
                        // Every exception inside the lock is logged with this message and rethrown
                        // unchanged, whether it came from the key check, the refresh call or the
                        // repeated request.
                        Log.i("InterceptorCU", "Request Failed again, even with the new Proxy-Authorization token")
                        throw ex
                    }
                }
            }
            throw ex
        }
    }
}
