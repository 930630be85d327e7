/*
 * Registers BelreLinVelvoVioRootFragment with the Android injector map by pairing its class key
 * with a FragmentScope subcomponent's factory.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment;

/**
 * The child subcomponent gets access to the bindings of the component that includes this module.
 */
@Module(subcomponents = FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinVelvoVioRootFragment {

    private FragmentsModule_InjectBelreLinVelvoVioRootFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BelreLinVelvoVioRootFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinVelvoVioRootFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinVelvoVioRootFragmentSubcomponent extends AndroidInjector<BelreLinVelvoVioRootFragment> {

        /**
         * create receives the fragment and binds it as an instance, so the subcomponent's bindings
         * may depend on BelreLinVelvoVioRootFragment directly.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinVelvoVioRootFragment> {
        }
    }
}
