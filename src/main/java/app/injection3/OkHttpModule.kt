package app.injection3

import android.app.Application
import app.network.interceptors.AuthorizationInterceptorCU
import app.network.interceptors.AuthorizationInterceptorDXL
import app.network.interceptors.JulLoggable
import app.network.interceptors.TargetEnvironmentInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import app.auth.scope.ScopeManager
import app.services.CuAuthenticator
import app.services.DxlAuthenticator
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.logging.HttpLoggingInterceptor
import com.moczul.ok2curl.CurlInterceptor

/**
 * Module that provides OkHttpClient instances and related components.
 * Manages different client configurations:
 * - Basic client without authentication
 * - Client for CU endpoints
 * - Client for DXL API communication
 */
class OkHttpModule {

    /**
     * Creates an HTTP cache for responses.
     *
     * @param cacheFile The directory where cached responses should be stored
     * @return Configured HTTP cache with 10MB size limit
     */
    fun createCache(cacheFile: File): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes. The L suffix makes the product a Long, which is the
        // type Cache takes for its size.
        val cacheSize = 10 * 1024 * 1024L // 10 MB in bytes
        return Cache(cacheFile, cacheSize)
    }

    /**
     * Provides a directory for HTTP caching.
     *
     * @param applicationContext The application context to access cache directory
     * @return The cache directory for network resources
     */
    fun provideCacheDirectory(applicationContext: Application): File {
        // cacheDir is private to the app, and the system may delete its contents when storage runs
        // low, so cached responses can vanish at any time.
        return applicationContext.cacheDir
    }

    /**
     * Provides a logging interceptor for HTTP requests/responses.
     *
     * @return Configured Chucker interceptor
     */
    fun provideChuckerInterceptor(applicationContext: Application): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(applicationContext)
            .alwaysReadResponseBody(true)
            .build()
    }

    /**
     * Provides a basic HTTP logging interceptor.
     * Used for logging request/response details.
     *
     * @return HTTP logging interceptor
     */
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = (
                HttpLoggingInterceptor.Level.BODY
            )
        }
    }

    /**
     * Provides an OkHttpClient configured specifically for CU endpoint requests.
     * Handles authentication through AuthenticatorCU and request modification
     * through AuthorizationInterceptorCU.
     *
     * @param cache Response cache
     * @param httpLoggingInterceptor Basic request logging
     * @param chuckerInterceptor Detailed request/response logging
     * @param authenticatorCU Authentication handler for CU endpoints
     * @param authorizationInterceptorCU Request modifier for CU endpoints
     * @return Configured OkHttpClient for CU communication
     */
    fun provideOkHttpClientCU(
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        authenticatorCU: CuAuthenticator,
        authorizationInterceptorCU: AuthorizationInterceptorCU,
        curlLoggerInterceptor: CurlInterceptor,
    ): OkHttpClient {
        // Starts from the configuration of a default OkHttpClient. Only the settings chained below
        // differ from OkHttp defaults.
        val okHttpClientBuilder = OkHttpClient().newBuilder()
            .cache(cache)
            .authenticator(authenticatorCU)
            .addInterceptor(authorizationInterceptorCU)
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)

        return okHttpClientBuilder.build()
    }


    /**
     * Provides an OkHttpClient configured specifically for DXL API requests.
     * Handles authentication through AuthenticatorDXL and request modification
     * through AuthorizationInterceptorDXL.
     *
     * @param cache Response cache
     * @param httpLoggingInterceptor Basic request logging
     * @param chuckerInterceptor Detailed request/response logging
     * @param authenticatorDXL Authentication handler for DXL API
     * @param authorizationInterceptorDXL Request modifier for DXL endpoints
     * @param curlLoggerInterceptor Request logging as curl commands
     * @return Configured OkHttpClient for DXL API communication
     */
    fun provideOkHttpClientDXL(
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        authenticatorDXL: DxlAuthenticator,
        authorizationInterceptorDXL: AuthorizationInterceptorDXL,
        curlLoggerInterceptor: CurlInterceptor,
        targetEnvironmentInterceptor: TargetEnvironmentInterceptor
    ): OkHttpClient {
        // Built the same way as the CU client. Only the authenticator and interceptor passed in
        // differ.
        val okHttpClientBuilder = OkHttpClient().newBuilder()
            .cache(cache)
            .authenticator(authenticatorDXL)
            .addInterceptor(authorizationInterceptorDXL)
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)

        return okHttpClientBuilder.build()
    }

    /**
     * Provides a basic OkHttpClient without authentication.
     *
     * @param httpLoggingInterceptor Basic request logging
     * @param curlLoggerInterceptor Request logging as curl commands
     * @return Basic OkHttpClient with minimal configuration
     */
    fun provideOkHttpClientBasic(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        curlLoggerInterceptor: CurlInterceptor
    ): OkHttpClient {
        // No cache, authenticator or interceptor is set. Only the three calls with 40 seconds are
        // applied.
        val okHttpClientBuilder = OkHttpClient().newBuilder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
        return okHttpClientBuilder.build()
    }

    /**
     * Provides an OkHttpClient for unauthenticated requests.
     *
     * @param httpLoggingInterceptor Basic request logging
     * @param chuckerInterceptor Detailed request/response logging
     * @param curlLoggerInterceptor Request logging as curl commands
     * @return OkHttpClient configured without authentication
     */
    fun provideOkHttpClientNoAuth(
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        curlLoggerInterceptor: CurlInterceptor,
        targetEnvironmentInterceptor: TargetEnvironmentInterceptor
    ): OkHttpClient {
        // Same as the basic client, plus the shared response cache.
        val okHttpClientBuilder = OkHttpClient().newBuilder()
            .cache(cache)
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
        return okHttpClientBuilder.build()
    }


    /**
     * Provides an interceptor that logs HTTP requests as curl commands.
     *
     * @return Configured CurlInterceptor
     */
    fun provideCurlLoggerInterceptor(): CurlInterceptor {
        // Wraps a java.util.logging sink created with Level.OFF.
        return CurlInterceptor(JulLoggable(level = Level.OFF))
    }

    /**
     * Provides an interceptor to route requests to the correct environment.
     *
     * @param sessionDXL The session manager for DXL
     * @return Configured TargetEnvironmentInterceptor
     */
    fun provideTargetEnvironmentInterceptor(sessionDXL: ScopeManager): TargetEnvironmentInterceptor {
        // getDescription is called once, when the interceptor is built, not on each request. Later
        // changes in the scope manager do not reach this instance.
        return TargetEnvironmentInterceptor(
            targetEnvironment = sessionDXL.getDescription(),
            isLiveEnvironment = true
        )
    }

    companion object
}
