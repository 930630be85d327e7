/*
 * Adds the HomeActivity subcomponent's factory to Dagger's multibound map of injector factories,
 * keyed by HomeActivity.class. That map entry is how HomeActivity gets its fields injected.
 */
package gr.fenvomex.vodafone.di.modules.activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.ActivityScope;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;

@Module(subcomponents = ActivitiesModule_InjectHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivitiesModule_InjectHomeActivity {

    private ActivitiesModule_InjectHomeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings in this subcomponent live as long as one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
