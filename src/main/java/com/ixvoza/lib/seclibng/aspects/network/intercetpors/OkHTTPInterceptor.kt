package com.ixvoza.lib.seclibng.aspects.network.intercetpors

import com.squareup.okhttp.Request as d_2
import com.squareup.okhttp.Interceptor.Chain as e_2
import com.squareup.okhttp.Response as i_2
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import java.io.IOException

/**
 * This class does not declare OkHttp's Interceptor interface, so intercept here is an ordinary
 * method.
 */
class OkHTTPInterceptor : BaseInterceptor(){
    override val TAG: String = "OkHTTPInterceptor"

    private fun d_2.traceId(): String {
        ComponentsProvider.getInstance()?.traceIdKey
        throw(NullPointerException())
    }

    @Throws(IOException::class)
    fun intercept(chain: e_2): i_2 {
        chain.request()
        throw(NullPointerException())
    }
}
