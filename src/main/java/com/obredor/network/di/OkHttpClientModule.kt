/*
 * Builds the HTTP clients behind the four named Retrofit instances. The "DXL" and "CU" clients
 * each get their own authenticator and authorization interceptor, "Hap" gets neither, and
 * "Generic" also has no cache. The three cached clients share one singleton Cache, so their
 * responses are stored in one directory under one size limit.
 */
package com.obredor.network.di

import android.app.Application

import com.obredor.network.authenticators.AuthenticatorCU
import com.obredor.network.authenticators.AuthenticatorDXL
import com.obredor.network.interceptors.AuthorizationInterceptorCU
import com.obredor.network.interceptors.AuthorizationInterceptorDXL

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class OkHttpClientModule {

    @Provides
    @Named("DXL")
    @Singleton
    @JvmName("provideOkHttpClientDXL\$network_release")
    internal fun provideOkHttpClientDXL(
            cache: Cache,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            authenticatorDXL: AuthenticatorDXL,
            authorizationInterceptorDXL: AuthorizationInterceptorDXL): OkHttpClient {
        // The authorization interceptor runs on every call. OkHttp consults the authenticator only
        // when a response comes back 401, and it either supplies a retried request or gives up.
        return OkHttpClient()
                .newBuilder()
                .cache(cache)
                .authenticator(authenticatorDXL)
                .addInterceptor(authorizationInterceptorDXL)
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build()
    }

    @Provides
    @Named("CU")
    @Singleton
    @JvmName("provideOkHttpClientCU\$network_release")
    internal fun provideOkHttpClientCU(
            cache: Cache,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            authenticatorCU: AuthenticatorCU,
            authorizationInterceptorCU: AuthorizationInterceptorCU): OkHttpClient {
        // This has the same shape as the DXL client but uses the CU authenticator and interceptor,
        // so each backend's authorization logic stays on its own client.
        return OkHttpClient()
                .newBuilder()
                .cache(cache)
                .authenticator(authenticatorCU)
                .addInterceptor(authorizationInterceptorCU)
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build()
    }

    @Provides
    @Named("Hap")
    @Singleton
    @JvmName("provideOkHttpClientWidgetProxy\$network_release")
    internal fun provideOkHttpClientWidgetProxy(
            cache: Cache,
            httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // With no authenticator or interceptor, requests go out exactly as the service builds
        // them, with 35-second timeouts.
        return OkHttpClient()
                .newBuilder()
                .cache(cache)
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .build()
    }

    @Provides
    @Named("Generic")
    @Singleton
    @JvmName("provideOkHttpClientGeneric\$network_release")
    internal fun provideOkHttpClientGeneric(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // This client is not given the cache, so its responses are never stored. Its timeouts are
        // 25 seconds.
        return OkHttpClient()
            .newBuilder()
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .build()
    }


    @Provides
    @Singleton
    @JvmName("provideHttpLoggingInterceptor\$network_release")
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY level logs request and response lines, headers and bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Singleton
    @JvmName("provideCache\$network_release")
    internal fun provideCache(cacheFile: File): Cache {
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes, and OkHttp evicts older entries once
        // the stored total exceeds it.
        return Cache(cacheFile, 10 * 1024 * 1024) // 10 MB
    }

    @Provides
    @Singleton
    @JvmName("provideCacheFile\$network_release")
    internal fun provideCacheFile(applicationContext: Application): File {
        // The application's cache directory itself serves as the Cache directory, so Android may
        // clear it when storage runs low.
        return applicationContext.cacheDir
    }
}
