/*
 * Adds BelreLinConfirmationFragment to the fragment injector map under its class key. The value is
 * the factory of a child subcomponent, which the dispatcher calls to build one subcomponent per
 * injection.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationFragment;

@Module(subcomponents = FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBelreLinConfirmationFragment {

    /**
     * The class only carries abstract binding declarations for Dagger to read, so nothing creates
     * an instance of it.
     */
    private FragmentsModule_InjectBelreLinConfirmationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BelreLinConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BelreLinConfirmationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface BelreLinConfirmationFragmentSubcomponent extends AndroidInjector<BelreLinConfirmationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BelreLinConfirmationFragment> {
        }
    }
}
