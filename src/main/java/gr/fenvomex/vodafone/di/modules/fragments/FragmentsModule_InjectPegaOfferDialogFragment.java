/*
 * Makes the offer dialog fragment injectable via Dagger Android: a child subcomponent is declared
 * here and its factory is placed in the injector map under the dialog's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferDialogFragment;

@Module(subcomponents = FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectPegaOfferDialogFragment {

    /**
     * Never instantiated; only the annotations and abstract binding matter.
     */
    private FragmentsModule_InjectPegaOfferDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PegaOfferDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PegaOfferDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PegaOfferDialogFragmentSubcomponent extends AndroidInjector<PegaOfferDialogFragment> {

        /**
         * Dagger implements this; the inherited create binds the dialog instance into the new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PegaOfferDialogFragment> {
        }
    }
}
