/*
 * Builds one Retrofit per backend, each bound to the OkHttpClient with the same @Named qualifier
 * and to a base URL taken from serverUrl. All four share one Gson converter factory, and only
 * "Generic" also gets the scalars factory. Because serverUrl checks the system property first,
 * setting that property redirects all four instances at once.
 */
package com.obredor.network.di

import com.obredor.network.BuildConfig
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(
    includes = [
        OkHttpClientModule::class
    ]
)
class RetrofitModule {

    /** The setting "backend.url" (a system property) points every service at one server, e.g. the backend replacement; else the build's address. */
    private fun serverUrl(buildUrl: String): String = System.getProperty("backend.url") ?: buildUrl

    @Provides
    @Named("DXL")
    @Singleton
    @JvmName("provideRetrofitDXL\$network_release")
    internal fun provideRetrofitDXL(
            @Named("DXL") okHttpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory): Retrofit {
        // Retrofit rejects a base URL that doesn't end in "/", so BuildConfig.DXL_SERVER_URL and
        // any "backend.url" value must end with one. Otherwise the failure surfaces when this
        // singleton is first injected.
        return Retrofit
                .Builder()
                .baseUrl(serverUrl(BuildConfig.DXL_SERVER_URL))
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build()
    }

    @Provides
    @Named("CU")
    @Singleton
    @JvmName("provideRetrofitCU\$network_release")
    internal fun provideRetrofitCU(
            @Named("CU") okHttpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit
                .Builder()
                .baseUrl(serverUrl(BuildConfig.CU_SERVER_URL))
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build()
    }

    @Provides
    @Named("Hap")
    @Singleton
    @JvmName("provideRetrofitWidgetProxy\$network_release")
    internal fun provideRetrofitWidgetProxy(
            @Named("Hap") okHttpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit
                .Builder()
                .baseUrl(serverUrl(BuildConfig.HAP_SERVER_URL))
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build()
    }

    @Provides
    @Named("Generic")
    @Singleton
    @JvmName("provideRetrofitGeneric\$network_release")
    internal fun provideRetrofitGeneric(
        @Named("Generic") okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(serverUrl("http://localhost/"))
            .client(okHttpClient)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideGsonConverterFactory\$network_release")
    internal fun provideGsonConverterFactory(): GsonConverterFactory {
        // Uses default Gson settings. This single factory is shared by all four Retrofit
        // instances.
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    @JvmName("provideScalarsConverterFactory\$network_release")
    internal fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }
}
