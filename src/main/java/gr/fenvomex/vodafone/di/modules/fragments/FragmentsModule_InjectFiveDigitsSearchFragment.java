/*
 * Makes the search fragment injectable through Dagger Android by declaring its child subcomponent
 * and mapping that subcomponent's factory by fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.FiveDigitsSearchFragment;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so it
 * can use the parent's bindings.
 */
@Module(subcomponents = FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectFiveDigitsSearchFragment {

    private FragmentsModule_InjectFiveDigitsSearchFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FiveDigitsSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiveDigitsSearchFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface FiveDigitsSearchFragmentSubcomponent extends AndroidInjector<FiveDigitsSearchFragment> {

        /**
         * Dagger writes the implementation; the inherited create binds the passed fragment into
         * the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiveDigitsSearchFragment> {
        }
    }
}
