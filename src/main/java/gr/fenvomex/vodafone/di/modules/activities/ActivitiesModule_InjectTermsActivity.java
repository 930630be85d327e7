/*
 * Adds the TermsActivity subcomponent's factory to Dagger's multibound map of injector factories,
 * keyed by TermsActivity.class. That entry is how TermsActivity gets its fields injected.
 */
package gr.fenvomex.vodafone.di.modules.activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.ActivityScope;
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity;

@Module(subcomponents = ActivitiesModule_InjectTermsActivity.TermsActivitySubcomponent.class)
public abstract class ActivitiesModule_InjectTermsActivity {

    private ActivitiesModule_InjectTermsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(TermsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsActivitySubcomponent.Factory builder);

    /**
     * ActivityScope bindings in this subcomponent live as long as one subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsActivity> {
        }
    }
}
