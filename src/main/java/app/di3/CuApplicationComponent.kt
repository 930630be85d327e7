package app.di3

import android.app.Application
import gr.fenvomex.vodafone.application.CuApplication
import dagger.android.AndroidInjector as b_2

/**
 * Builder takes the Application instance, then builds the component.
 */
interface CuApplicationComponent : b_2<CuApplication> {
    interface Builder {
        fun application(application: Application): Builder

        fun build(): CuApplicationComponent
    }
}
