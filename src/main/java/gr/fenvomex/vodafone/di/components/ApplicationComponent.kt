/*
 * Defines the app-wide singleton Dagger component that injects CuApplication, combining Android
 * injection support with the application, activity, fragment, receiver and view-model modules.
 */
package gr.fenvomex.vodafone.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.di.modules.ApplicationModule
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule
import gr.fenvomex.vodafone.di.modules.receivers.ReceiversModule
import gr.fenvomex.vodafone.di.modules.viewmodels.ViewModelsModule

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    ApplicationModule::class,
    ActivitiesModule::class,
    FragmentsModule::class,
    ReceiversModule::class,
    ViewModelsModule::class])
interface ApplicationComponent : AndroidInjector<CuApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The Application given here is bound into the graph so providers such as the analytics
         * ones can request it, and it must be set before build.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
