/*
 * Tells Dagger which concrete storage class serves each storage interface, so callers inject a
 * narrow interface instead of a whole manager. StorageManagerCU backs the auth, text-constant and
 * profile interfaces, and StorageManagerDXL backs the auth and wifi interfaces.
 */
package com.obredor.storage.di

import com.obredor.storage.cu.AuthStorageManagerCU
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.StorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import com.obredor.storage.dxl.AuthStorageManagerDXL
import com.obredor.storage.dxl.StorageManagerDXL
import com.obredor.storage.dxl.WifiStorageManagerDXL

import dagger.Binds
import dagger.Module

@Module
abstract class StorageModule {

    @Binds
    abstract fun provideAuthStorageManagerCU(storageManager: StorageManagerCU): AuthStorageManagerCU

    @Binds
    abstract fun provideAuthStorageManagerDXL(storageManager: StorageManagerDXL): AuthStorageManagerDXL

    @Binds
    abstract fun provideWifiStorageManagerDXL(storageManager: StorageManagerDXL): WifiStorageManagerDXL

    @Binds
    abstract fun provideTextConstantsManagerCU(storageManager: StorageManagerCU): TextConstantsManagerCU

    @Binds
    abstract fun provideProfileStorageManagerCU(storageManager: StorageManagerCU): ProfileStorageManagerCU
}
