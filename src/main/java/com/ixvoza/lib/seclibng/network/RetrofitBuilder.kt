/*
 * Builds the library's Retrofit API. The base URL comes from the "seclib.url" system property or
 * else from the environment. Requests go through an OkHttp client whose interceptors, in the order
 * added, stamp trace and content-type headers, log the request, turn a 204 status into 200, and
 * gzip POST bodies of application or text type. Because logging runs before compression, the
 * logged body is the uncompressed one.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.network

import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.Environment
import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.utils.moshi
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException
import java.util.Locale

internal object RetrofitBuilder {

    private const val ENV_GCP_PROD_HOMEDOC_URL: String = "https://service.example/"
    private const val ENV_GCP_PRE_HOMEDOC_URL: String = "https://service-pre.example/"
    private const val ENV_GCP_TEST_HOMEDOC_URL: String = "https://service-test.example/"

    private const val X_VF_TRACE_SOURCE: String = "x-vf-trace-source"

    private const val CONTENT_TYPE_KEY: String = "Content-Type"
    private const val CONTENT_TYPE_VALUE: String = "application/json"

    /**
     * A fresh client is built on every apiService call, so clients are not shared between
     * services.
     */
    private fun createOkHttpClient(vfTraceId: String, logger: Logger): OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .addInterceptor(headerInterceptor(vfTraceId))
            .addInterceptor(loggingInterceptor(logger))
            .addInterceptor(responseInterceptor())
            .addInterceptor(GzipRequestInterceptor())
            .build()

    private fun headerInterceptor(vfTraceId: String) = Interceptor { chain ->

        val builder = chain.request().newBuilder()
        // Both headers are added before the logging interceptor runs, so the logged headers
        // include them.
        builder.addHeader(X_VF_TRACE_SOURCE, vfTraceId)
        builder.addHeader(CONTENT_TYPE_KEY, CONTENT_TYPE_VALUE)

        return@Interceptor chain.proceed(builder.build())
    }

    private fun loggingInterceptor(logger: Logger) = Interceptor { chain ->
        val request = chain.request()

        logger.logVerbose("RQST", "Request Method: ${request.method}")
        logger.logVerbose("RQST", "Request Url: ${request.url}")
        // toMap keeps one value per header name (the last), so a repeated header is logged only
        // once.
        logger.logVerbose(
            "RQST",
            "Request Headers: ${
                moshi().adapter<Map<String, String>>().toJson(request.headers.toMap())
            }"
        )
        // format() copies the whole body into memory and reads it as UTF-8 text.
        if (request.body != null)
            logger.logVerbose(
                "RQST",
                "Request Body: ${request.body.format()}"
            )

        return@Interceptor chain.proceed(chain.request())
    }

    private fun responseInterceptor() = Interceptor { chain ->

        val original = chain.proceed(chain.request())
        // A 204 reaches Retrofit as 200 with the same headers and empty body, and every other
        // status passes through unchanged.
        return@Interceptor if (original.code == 204) {
            original.newBuilder()
                .code(200)
                .build()
        } else original
    }

    internal class GzipRequestInterceptor : Interceptor {
        private fun isContentTypeIsText(requestBody: RequestBody?): Boolean {
            val contentType = requestBody?.contentType()?.type
                ?.lowercase(Locale.ROOT)
            // Only the top-level type is checked, so application/json and text/plain qualify while
            // multipart/form-data does not. A null body or content type gives false, because
            // String?.equals is false against null.
            return contentType.equals("application") ||
                    contentType.equals("text")
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            return if (chain.request().method == "POST" && isContentTypeIsText(chain.request().body)) {
                val originalRequest = chain.request()
                // A body that already has a Content-Encoding header is left alone, so it is never
                // compressed twice.
                if (originalRequest.body == null || originalRequest.header("Content-Encoding") != null) {
                    chain.proceed(originalRequest)
                } else {
                    val compressedRequest = originalRequest.newBuilder()
                        .header("Content-Encoding", "gzip")
                        .method(originalRequest.method, gzip(originalRequest.body))
                        .build()
                    chain.proceed(compressedRequest)
                }
            } else chain.proceed(chain.request())
        }

        private fun gzip(body: RequestBody?): RequestBody {
            return object : RequestBody() {
                override fun contentType(): MediaType? {
                    return body?.contentType()
                }

                override fun contentLength(): Long {
                    return -1 // We don't know the compressed length in advance!
                }

                override fun writeTo(sink: BufferedSink) {
                    val gzipSink = GzipSink(sink).buffer()
                    body?.writeTo(gzipSink)
                    // Closing the gzip sink finishes the stream and writes the gzip trailer,
                    // without which the server would receive a truncated body.
                    gzipSink.close()
                }
            }
        }
    }

    /**
     * Any failure while writing the body logs "DID NOT WORK" instead of throwing out of the
     * interceptor, and a null receiver yields an empty string.
     */
    internal fun RequestBody?.format(): String {
        return try {
            val buffer = Buffer()
            this?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            "DID NOT WORK"
        }
    }

    /** The setting "seclib.url" (a system property) points the library at another server, e.g. its replacement. */
    private fun getEnvironmentUrl(environment: Environment): String = System.getProperty("seclib.url") ?: buildUrl(environment)

    private fun buildUrl(environment: Environment): String {
        // The when has no else branch, so adding an Environment constant breaks compilation until
        // it is given a URL here.
        return when (environment) {
            Environment.GCP_PROD -> ENV_GCP_PROD_HOMEDOC_URL
            Environment.GCP_PRE -> ENV_GCP_PRE_HOMEDOC_URL
            Environment.GCP_TEST -> ENV_GCP_TEST_HOMEDOC_URL
        }
    }

    fun apiService(environment: Environment, vfTraceId: String, logger: Logger): ApiServices {
        val okHttpClient = createOkHttpClient(vfTraceId, logger)

        // Retrofit rejects a base URL without a trailing slash, so a "seclib.url" override must
        // end with one.
        return Retrofit.Builder()
            .baseUrl(getEnvironmentUrl(environment))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi()))
            .build()
            .create(ApiServices::class.java)
    }
}
