/*
 * Attaches session tokens to outgoing calls and retries wallet calls once after a
 * proxy-authorization failure. When SessionCU is logged in, its token goes in Authorization. URLs
 * containing "CuWallet" also carry the SessionDXL token as Proxy-Authorization and go through
 * invokeRefreshDxlFlowOn407. On a 407 ProtocolException, that method refreshes the token via
 * ServiceDXL, stores it in SessionDXL and repeats the call.
 */
package com.obredor.network.interceptors

import android.util.Log
import com.obredor.network.api.ServiceDXL
import com.obredor.network.session.SessionCU
import com.obredor.network.session.SessionDXL
import dagger.Lazy
import java.net.ProtocolException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * A single instance is shared, and its monitor serializes refreshes; ServiceDXL is resolved only
 * when a refresh first runs.
 */
@Singleton
class AuthorizationInterceptorCU @Inject constructor(
    private val sessionCU: SessionCU,
    private val sessionDXL: SessionDXL,
    internal val serviceDXL: Lazy<ServiceDXL>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Log.i("InterceptorCU", "CU Interceptor Invoked")

        val builder = chain.request().newBuilder()

        // Logged-out requests, wallet ones included, pass through without the 407 retry.
        if(sessionCU.isLoggedIn()) {
            val cuToken = sessionCU.getAuthorizationHeader()

            if (cuToken != null) {
                builder.addHeader("Authorization", cuToken)
            }

            // A substring test on the whole URL, query included.
            if(chain.request().url.toString().contains("CuWallet")) {
                //If it is a cuWallet request the Proxy-Authorization header must be added.
                val dxlToken = sessionDXL.getAuthorizationHeader()
                if(dxlToken!=null){
                    builder.addHeader("Proxy-Authorization", dxlToken)
                }

                return invokeRefreshDxlFlowOn407(chain, builder)
            }
        }


        val request = builder.build()

        return chain.proceed(request)
    }


    /**
     * Only a ProtocolException mentioning 407 leads to one refresh and retry; anything else is
     * rethrown unchanged. A successful refresh with no body or no header falls out of the lock and
     * rethrows the first exception.
     */
    private fun invokeRefreshDxlFlowOn407(chain: Interceptor.Chain, requestBuilder: Request.Builder): Response{

        try {
            val request = requestBuilder.build()
            return chain.proceed(request)
        }
        catch(e:Exception){
            if((e is ProtocolException) && e.message?.contains("407") == true){
                //If exception RequestResult 407 is catched.
                //then it means that CWallet has thrown HTTP 407

                Log.i("InterceptorCU", "407 received, refresh flow dxl invoked..")

                //(Synchronised)
                // lets invoke dxl refresh access:
                synchronized(this){
                    // Threads hitting 407 together queue here, and each then refreshes in turn.
                    try {
                        //Get the refresh access token of current session..
                        var refreshToken = sessionDXL.getRefreshToken()
                        if(refreshToken == null){
                            throw e
                        }

                        // Blocks this OkHttp thread until the suspend call returns, as intercept
                        // must answer synchronously.
                        val refreshAccessTokenloggedinclooooooooten07 = runBlocking {
                            Log.i("InterceptorCU", "Invoking DXL refresh token call")

                            serviceDXL.get().refreshAccessToken(refreshToken = refreshToken)
                        }

                        // A failed refresh surfaces as the original 407.
                        if(!refreshAccessTokenloggedinclooooooooten07.isSuccessful) {
                            //dxl refresh call failed..
                            Log.i("InterceptorCU", "Refresh token call to DXL failed")

                            throw e
                        }

                        refreshAccessTokenloggedinclooooooooten07.body()?.let{
                            sessionDXL.updateAuthenticationData(it)

                            sessionDXL.getAuthorizationHeader()?.let {
                                // header replaces the stale Proxy-Authorization instead of adding
                                // a second.
                                requestBuilder.header("Proxy-Authorization", it)

                                Log.i("InterceptorCU", "Refresh token request to DXL succeed! Repeating request with the new dxl token")

                                val request = requestBuilder.build()
                                // A second 407 here is not refreshed again; it reaches the catch
                                // and is rethrown.
                                return chain.proceed(request)
                            }
                        }
                    }
                    catch(e2: Exception){
                        //The refresh flow or the repeated request failed,
                        //so throw the exception
                        Log.i("InterceptorCU", "Request Failed again, even wit the new Proxy-Authorization token")
                        throw e2
                    }
                }

            }

            throw e
        }
    }
}
