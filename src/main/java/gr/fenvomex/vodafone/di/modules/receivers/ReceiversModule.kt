/*
 * Generates a dagger.android injector subcomponent for MyCuAppWidget and for
 * app.push.PushReceiver, imported under an alias, so their instances can be member-injected.
 */
package gr.fenvomex.vodafone.di.modules.receivers

import dagger.Module
import dagger.android.ContributesAndroidInjector
import app.push.PushReceiver as UrbanAirshipReceiver
import gr.fenvomex.vodafone.widget.MyCuAppWidget

@Module
abstract class ReceiversModule {

    @ContributesAndroidInjector
    abstract fun injectMyCuAppWidget(): MyCuAppWidget

    @ContributesAndroidInjector
    abstract fun injectUrbanAirshipReceiver(): UrbanAirshipReceiver
}
