/*
 * Declares the per-fragment subcomponent for the fail fragment and publishes its factory in the
 * Dagger Android injector map keyed by that fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.fail.GdprFailFragment;

@Module(subcomponents = FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGdprFailFragment {

    private FragmentsModule_InjectGdprFailFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GdprFailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdprFailFragmentSubcomponent.Factory builder);

    /**
     * A fresh subcomponent is built for every injected fragment, so FragmentScope objects are
     * shared only within that one fragment and never across instances.
     */
    @FragmentScope
    @Subcomponent
    public interface GdprFailFragmentSubcomponent extends AndroidInjector<GdprFailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GdprFailFragment> {
        }
    }
}
