/*
 * Registers five activities with Dagger Android so each gets its own generated subcomponent and
 * can be injected from the application graph. An activity left out of this module cannot be
 * injected this way, so each new injectable activity needs another abstract method here.
 */
package gr.fenvomex.vodafone.di.modules.activities

import dagger.Module
import dagger.android.ContributesAndroidInjector

import gr.fenvomex.vodafone.di.scopes.ActivityScope
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity
import gr.fenvomex.vodafone.ui.activity.terms.content.TermsContentActivity

@Module
abstract class ActivitiesModule {

    /**
     * Putting ActivityScope on a contributor scopes its subcomponent, so scoped bindings live as
     * long as that activity instance.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun injectSplashActivity(): SplashActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun injectHomeActivity(): HomeActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun injectTermsActivity(): TermsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun injectTermsContentActivity(): TermsContentActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun injectWebViewActivity(): WebViewActivity
}
