/*
 * Supplies Dispatchers.IO as the CoroutineContext that Dagger injects wherever the data layer asks
 * for one.
 */
package com.obredor.data.di

import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
class CoroutineModule {
    @Provides
    @JvmName("provideCoroutineContext\$data_release")
    internal fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO
}
