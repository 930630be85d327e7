/*
 * Dagger component contract that injects CuApplication; its builder takes the Application before
 * build() creates the component.
 */
package app.di3

import android.app.Application
import gr.fenvomex.vodafone.application.CuApplication
import dagger.android.AndroidInjector

interface CuApplicationComponent : AndroidInjector<CuApplication> {
    interface Builder {
        fun application(application: Application): Builder

        fun build(): CuApplicationComponent
    }
}
