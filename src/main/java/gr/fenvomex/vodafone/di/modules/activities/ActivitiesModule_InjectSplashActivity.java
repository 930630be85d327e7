/*
 * Adds the SplashActivity subcomponent's factory to Dagger's multibound map of injector factories,
 * keyed by SplashActivity.class. That entry is how SplashActivity gets its fields injected.
 */
package gr.fenvomex.vodafone.di.modules.activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.ActivityScope;
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity;

@Module(subcomponents = ActivitiesModule_InjectSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivitiesModule_InjectSplashActivity {

    private ActivitiesModule_InjectSplashActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings in this subcomponent live as long as one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
