/*
 * Registers the offer error dialog fragment with Dagger Android by declaring its per-instance
 * subcomponent and binding that subcomponent's factory into the class-keyed injector map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferErrorDialogFragment;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module,
 * giving it the parent's bindings.
 */
@Module(subcomponents = FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPegaOfferErrorDialogFragment {

    private FragmentsModule_InjectPegaOfferErrorDialogFragment() {
    }

    /**
     * Matched only by the exact dialog class, not by subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(PegaOfferErrorDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PegaOfferErrorDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PegaOfferErrorDialogFragmentSubcomponent extends AndroidInjector<PegaOfferErrorDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PegaOfferErrorDialogFragment> {
        }
    }
}
