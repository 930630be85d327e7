/*
 * Registers the five-digits fragment with Dagger Android: its subcomponent is declared as a child
 * here, and that subcomponent's factory is contributed to the injector map under the fragment's
 * class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsFragment;

@Module(subcomponents = FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectFiveDigitsFragment {

    private FragmentsModule_InjectFiveDigitsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FiveDigitsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiveDigitsFragmentSubcomponent.Factory builder);

    /**
     * Each fragment instance gets a new subcomponent, so any FragmentScope binding is created once
     * per fragment, not shared between fragments.
     */
    @FragmentScope
    @Subcomponent
    public interface FiveDigitsFragmentSubcomponent extends AndroidInjector<FiveDigitsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FiveDigitsFragment> {
        }
    }
}
