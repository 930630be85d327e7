/*
 * Registers the GaltaRexFragment for Dagger Android injection: a subcomponent scoped to one
 * fragment is declared, and its factory goes into the map the dispatching injector reads.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexFragment;

@Module(subcomponents = FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectGaltaRexFragment {

    /**
     * Private, so the module holder is never instantiated; Dagger uses only its annotations and
     * the abstract binding.
     */
    private FragmentsModule_InjectGaltaRexFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GaltaRexFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GaltaRexFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface GaltaRexFragmentSubcomponent extends AndroidInjector<GaltaRexFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GaltaRexFragment> {
        }
    }
}
