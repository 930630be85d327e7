/*
 * Subclasses BaseInterceptor with its own TAG and offers an intercept method over the older
 * com.squareup.okhttp Chain. It does not implement that library's Interceptor interface, so
 * intercept is called directly.
 */
package com.ixvoza.lib.seclibng.aspects.network.intercetpors

import com.squareup.okhttp.Request
import com.squareup.okhttp.Interceptor.Chain
import com.squareup.okhttp.Response
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import java.io.IOException

class OkHTTPInterceptor : BaseInterceptor(){
    override val TAG: String = "OkHTTPInterceptor"

    private fun Request.traceId(): String {
        ComponentsProvider.getInstance()?.traceIdKey
        throw(NullPointerException())
    }

    @Throws(IOException::class)
    fun intercept(chain: Chain): Response {
        chain.request()
        throw(NullPointerException())
    }
}
