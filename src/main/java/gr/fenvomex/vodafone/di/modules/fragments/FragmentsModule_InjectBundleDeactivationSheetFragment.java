package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleDeactivationSheetFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment}.
     */
    @Subcomponent
    public interface BundleConfirmationDeactivationSheetFragmentSubcomponent extends AndroidInjector<BundleConfirmationDeactivationSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleConfirmationDeactivationSheetFragment> {
        }
    }

    private FragmentsModule_InjectBundleDeactivationSheetFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleConfirmationDeactivationSheetFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleConfirmationDeactivationSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory factory);
}
