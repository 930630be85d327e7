/*
 * Registers UrbanContainerFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent for it and adds that subcomponent's factory to the injector-factory map keyed by
 * the fragment class, where the dispatching injector looks it up.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment;

@Module(subcomponents = FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectUrbanContainerFragment {

    private FragmentsModule_InjectUrbanContainerFragment() {
    }

    /**
     * An alias binding only: Dagger generates the factory that this puts in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(UrbanContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UrbanContainerFragmentSubcomponent.Factory builder);

    /**
     * Each injection builds a new subcomponent, so scoped objects here are never shared between
     * fragment instances.
     */
    @FragmentScope
    @Subcomponent
    public interface UrbanContainerFragmentSubcomponent extends AndroidInjector<UrbanContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UrbanContainerFragment> {
        }
    }
}
