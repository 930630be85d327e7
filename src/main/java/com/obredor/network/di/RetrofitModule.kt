package com.obredor.network.di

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

    @Provides
    @Named("DXL")
    @Singleton
    internal fun provideRetrofitDXL(
            @Named("DXL") okHttpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit
                .Builder()
                .baseUrl("https://eu2.api.carrier.example/")
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build()
    }

    @Provides
    @Named("CU")
    @Singleton
    internal fun provideRetrofitCU(
            @Named("CU") okHttpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit
                .Builder()
                .baseUrl("https://www.carrier-portal.example/")
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build()
    }

    @Provides
    @Named("Hap")
    @Singleton
    internal fun provideRetrofitWidgetProxy(
            @Named("Hap") okHttpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit
                .Builder()
                .baseUrl("http://hap.sp.carrier.example/")
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build()
    }

    @Provides
    @Named("Generic")
    @Singleton
    internal fun provideRetrofitGeneric(
        @Named("Generic") okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl("http://localhost/")
            .client(okHttpClient)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    internal fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    internal fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }
}
