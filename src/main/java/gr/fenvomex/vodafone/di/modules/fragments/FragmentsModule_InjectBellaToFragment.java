/*
 * Declares a FragmentScope subcomponent for BellaToFragment and binds its factory into the
 * class-keyed AndroidInjector map, so injecting a BellaToFragment instance is routed to this
 * subcomponent.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment;

@Module(subcomponents = FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBellaToFragment {

    private FragmentsModule_InjectBellaToFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BellaToFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BellaToFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BellaToFragmentSubcomponent extends AndroidInjector<BellaToFragment> {

        /**
         * The inherited create method takes the fragment itself as a bound instance, so objects in
         * this subcomponent can depend on that BellaToFragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BellaToFragment> {
        }
    }
}
