/*
 * Makes the confirmation fragment injectable through Dagger Android by declaring its subcomponent
 * as a child and mapping that subcomponent's factory under the fragment class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment;

/**
 * The installing component becomes the parent, so this subcomponent can use the bindings the
 * parent provides.
 */
@Module(subcomponents = FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectIOCMConfirmationFragment {

    private FragmentsModule_InjectIOCMConfirmationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(IOCMConfirmationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IOCMConfirmationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface IOCMConfirmationFragmentSubcomponent extends AndroidInjector<IOCMConfirmationFragment> {

        /**
         * create binds the fragment passed in and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IOCMConfirmationFragment> {
        }
    }
}
