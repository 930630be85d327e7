/*
 * An OkHttp interceptor whose builder takes only a Context and returns the enabled flag's builder
 * unchanged. Each intercepted request is passed down the chain unmodified, and the downstream
 * response is returned as is.
 */
package app.network2

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkLogInterceptor(
    context: Context,
    collector: Any? = null,
    maxContentLength: Any? = null,
    headersToRedact: Any? = null,
    alwaysReadResponseBody: Any? = null
) : Interceptor {
    class Builder(private val context: Context) {
        fun withEnabled(enable: Boolean): Builder = this

        fun build(): NetworkLogInterceptor = NetworkLogInterceptor(context)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Pass-through: the request is forwarded unchanged
        return chain.proceed(chain.request())
    }
}
