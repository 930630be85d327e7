/*
 * Maps each data-layer interface to its one concrete class for Dagger, and brings in the network,
 * storage and coroutine providers. Any class that injects SessionCU, SessionDXL, DataManager or
 * one of the CU, DXL or generic data managers receives the class bound here. Every bound
 * implementation must itself be constructible by Dagger from this graph, because @Binds only
 * aliases types and never creates them.
 */
package com.obredor.data.di

import com.obredor.data.manager.CommonDataManager
import com.obredor.data.manager.DataManager
import com.obredor.data.manager.cu.AndroidDataManagerCU
import com.obredor.data.manager.cu.DataManagerCU
import com.obredor.data.manager.dxl.AndroidDataManagerDXL
import com.obredor.data.manager.dxl.DataManagerDXL
import com.obredor.data.manager.generic.AndroidDataManagerGeneric
import com.obredor.data.manager.generic.DataManagerGeneric
import com.obredor.data.session.AuthSessionCU
import com.obredor.data.session.AuthSessionDXL
import com.obredor.network.di.NetworkModule
import com.obredor.network.session.SessionCU
import com.obredor.network.session.SessionDXL
import com.obredor.storage.di.StorageModule
import dagger.Binds
import dagger.Module

/**
 * The included modules make their objects, such as the IO CoroutineContext, available to the
 * constructors of the implementations bound below.
 */
@Module(
    includes = [
        NetworkModule::class,
        StorageModule::class,
        CoroutineModule::class
    ]
)
abstract class DataModule {

    @Binds
    abstract fun provideCuSession(authSessionCU: AuthSessionCU): SessionCU

    @Binds
    abstract fun provideDXLSession(authSessionDXL: AuthSessionDXL): SessionDXL

    @Binds
    abstract fun provideDataManagerDXL(androidDataManagerDXL: AndroidDataManagerDXL): DataManagerDXL

    @Binds
    abstract fun provideDataManagerCU(androidDataManagerCU: AndroidDataManagerCU): DataManagerCU

    @Binds
    abstract fun bindGenericDataManager(androidDataManagerGeneric: AndroidDataManagerGeneric): DataManagerGeneric

    @Binds
    abstract fun provideCommonDataManager(commonDataManager: CommonDataManager): DataManager

}
