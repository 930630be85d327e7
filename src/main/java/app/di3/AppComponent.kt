package app.di3

import gr.fenvomex.vodafone.di.components.ApplicationComponent
import gr.fenvomex.vodafone.di.components.DaggerApplicationComponent

/**
 * The graph CuApplication builds at start: the generated DaggerApplicationComponent, which holds
 * every activity, fragment, receiver and view model binding of the app and injects CuApplication
 * itself.
 */
object AppComponent {

    @JvmStatic
    fun builder(): ApplicationComponent.Builder = DaggerApplicationComponent.builder()
}
