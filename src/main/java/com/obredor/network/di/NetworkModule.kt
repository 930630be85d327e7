/*
 * Turns each named Retrofit instance into its matching service interface and keeps one instance of
 * each for the life of the component. It includes RetrofitModule, which in turn includes
 * OkHttpClientModule, so installing this module pulls in the whole chain from cache and HTTP
 * clients to base URLs.
 */
package com.obredor.network.di

import com.obredor.network.api.ServiceCU
import com.obredor.network.api.ServiceDXL
import com.obredor.network.api.ServiceGeneric
import com.obredor.network.api.ServiceHap

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module(
    includes = [
        RetrofitModule::class
    ]
)
class NetworkModule {

    @Provides
    @Singleton
    @JvmName("provideServiceDXL\$network_release")
    internal fun provideServiceDXL(@Named("DXL") retrofit: Retrofit): ServiceDXL {
        return retrofit.create(ServiceDXL::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideServiceCU\$network_release")
    internal fun provideServiceCU(@Named("CU") retrofit: Retrofit): ServiceCU {
        return retrofit.create(ServiceCU::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideServiceGeneric\$network_release")
    internal fun provideServiceGeneric(@Named("Generic") retrofit: Retrofit): ServiceGeneric {
        return retrofit.create(ServiceGeneric::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideServiceWidgetProxy\$network_release")
    internal fun provideServiceWidgetProxy(@Named("Hap") retrofit: Retrofit): ServiceHap {
        return retrofit.create(ServiceHap::class.java)
    }

}
