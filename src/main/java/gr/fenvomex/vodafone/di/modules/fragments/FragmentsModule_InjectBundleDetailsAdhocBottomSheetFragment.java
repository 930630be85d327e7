package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment}.
     */
    @Subcomponent
    public interface BundleConfirmationAdhocSheetFragmentSubcomponent extends AndroidInjector<BundleConfirmationAdhocSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleConfirmationAdhocSheetFragment> {
        }
    }

    /**
     * Private and never called. The lone binding is abstract, so Dagger processes this module
     * without creating it, and any provider added later should be static.
     */
    private FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleConfirmationAdhocSheetFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleConfirmationAdhocSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleConfirmationAdhocSheetFragmentSubcomponent.Factory factory);
}
