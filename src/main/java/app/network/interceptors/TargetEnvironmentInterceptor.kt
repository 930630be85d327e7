/*
 * Outside the live environment, sets the vf-target-environment header to the configured value.
 * Live requests pass through unchanged.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class TargetEnvironmentInterceptor(
    private val targetEnvironment: String,
    private val isLiveEnvironment: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (isLiveEnvironment) {
            chain.proceed(chain.request())
        } else {
            // Calling removeHeader before addHeader leaves exactly one value, even if the request
            // already carried this header.
            chain.proceed(
                chain.request().newBuilder()
                    .removeHeader("vf-target-environment")
                    .addHeader("vf-target-environment", targetEnvironment)
                    .build()
            )
        }
    }
}
