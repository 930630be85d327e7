/*
 * Records an OkHttp 3 call as a NetworkEventDescription. Requests that look like images or static
 * assets pass straight through. All other requests are timed, and the response's protocol, code,
 * message and content type are copied into the event. The finally block logs the event once,
 * whether the call returns or throws. The trace id comes from the request header named by the
 * provider's traceIdKey.
 */
package com.ixvoza.lib.seclibng.aspects.network.intercetpors

import android.os.SystemClock
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import com.ixvoza.lib.seclibng.models.NetworkEventDescription
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.ixvoza.lib.seclibng.utils.getStringDate
import java.io.IOException

class OkHTTP3Interceptor : BaseInterceptor(), Interceptor {
    override val TAG: String = "NetworkInterceptor"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (isDownloadingAnImage(
                chain.request().header("Content-Type"),
                chain.request().url.toString()
            )
        ) {
            return chain.proceed(chain.request())
        } else {
            val request = chain.request()
            val networkEventDescription = NetworkEventDescription(
                requestDate = getStringDate(),
                traceId = traceId(request.headers),
                httpType = request.method,
                url = request.url.toString()
            )
            val t1 = SystemClock.elapsedRealtime()
            val response: Response
            try {
                response = chain.proceed(request)
                // Prefers OkHttp's own send and receive timestamps; if either is 0, it falls back
                // to the time elapsed since t1. For example, sent at 1000 and received at 1250
                // gives 250 ms.
                networkEventDescription.tookMs =
                    if (response.sentRequestAtMillis != 0L && response.receivedResponseAtMillis != 0L) {
                        response.receivedResponseAtMillis - response.sentRequestAtMillis
                    } else {
                        SystemClock.elapsedRealtime() - t1
                    }
                if (response.body?.contentType() != null) {
                    networkEventDescription.responseContentType =
                        response.body!!.contentType().toString()
                }
                networkEventDescription.protocol = response.protocol.toString()
                networkEventDescription.responseCode = response.code
                networkEventDescription.responseMessage = response.message
            } catch (e: Exception) {
                networkEventDescription.error = e.toString()
                networkEventDescription.tookMs = SystemClock.elapsedRealtime() - t1
                ComponentsProvider.getInstance()?.logException(TAG, e.toString())
                throw e
            } finally {
                logNetworkEvent(networkEventDescription)
            }
            return response
        }
    }

    /**
     * With no provider, the header name is "NA"; a missing header also yields "NA".
     */
    private fun traceId(headers: Headers): String {
        return headers.get(ComponentsProvider.getInstance()?.traceIdKey ?: "NA") ?: "NA"
    }
}
