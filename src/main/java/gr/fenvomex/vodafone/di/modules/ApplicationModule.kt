/*
 * Includes the data and analytics modules and provides a single application-scoped EventBus.
 */
package gr.fenvomex.vodafone.di.modules

import com.obredor.data.di.DataModule

import dagger.Module
import dagger.Provides

import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Module(includes = [
    DataModule::class,
    AnalyticsModule::class
])
class ApplicationModule {

    @Provides
    @Singleton
    @JvmName("providesBus\$app_release")
    internal fun providesBus(): EventBus {
        // Uses the default bus, so injected users and direct EventBus.getDefault() callers share
        // one instance.
        return EventBus.getDefault()
    }
}
