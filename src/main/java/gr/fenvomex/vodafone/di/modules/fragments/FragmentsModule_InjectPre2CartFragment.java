/*
 * Contributes Pre2CartFragment's injector factory to the parent component's map; the entry exists
 * only once this module is listed in that parent's modules.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartFragment;

@Module(subcomponents = FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPre2CartFragment {

    private FragmentsModule_InjectPre2CartFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(Pre2CartFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Pre2CartFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface Pre2CartFragmentSubcomponent extends AndroidInjector<Pre2CartFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Pre2CartFragment> {
        }
    }
}
