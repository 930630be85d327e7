/*
 * Lets the Android injection dispatcher inject TermsContentActivity by declaring a child
 * subcomponent for it and putting that subcomponent's factory into a map keyed by the activity
 * class.
 */
package gr.fenvomex.vodafone.di.modules.activities;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.ActivityScope;
import gr.fenvomex.vodafone.ui.activity.terms.content.TermsContentActivity;

@Module(subcomponents = ActivitiesModule_InjectTermsContentActivity.TermsContentActivitySubcomponent.class)
public abstract class ActivitiesModule_InjectTermsContentActivity {

    private ActivitiesModule_InjectTermsContentActivity() {
    }

    /**
     * The map is looked up by the activity's concrete class, so a subclass of TermsContentActivity
     * gets no entry from this binding.
     */
    @Binds
    @IntoMap
    @ClassKey(TermsContentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsContentActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent
    public interface TermsContentActivitySubcomponent extends AndroidInjector<TermsContentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermsContentActivity> {
        }
    }
}
