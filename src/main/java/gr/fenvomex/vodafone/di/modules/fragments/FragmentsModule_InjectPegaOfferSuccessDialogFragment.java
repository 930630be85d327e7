/*
 * Provides a Dagger Android injector for the offer success dialog fragment: a child subcomponent
 * is declared, and its factory enters the injector map keyed by the dialog's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferSuccessDialogFragment;

@Module(subcomponents = FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPegaOfferSuccessDialogFragment {

    private FragmentsModule_InjectPegaOfferSuccessDialogFragment() {
    }

    /**
     * On injection the dispatching injector finds this factory by the dialog's runtime class,
     * creates a subcomponent with the instance and injects it.
     */
    @Binds
    @IntoMap
    @ClassKey(PegaOfferSuccessDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PegaOfferSuccessDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PegaOfferSuccessDialogFragmentSubcomponent extends AndroidInjector<PegaOfferSuccessDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PegaOfferSuccessDialogFragment> {
        }
    }
}
