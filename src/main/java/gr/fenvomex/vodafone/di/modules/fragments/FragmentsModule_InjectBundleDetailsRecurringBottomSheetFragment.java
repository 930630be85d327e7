package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment}.
     */
    @Subcomponent
    public interface BundleConfirmationRecurringSheetFragmentSubcomponent extends AndroidInjector<BundleConfirmationRecurringSheetFragment> {
        /**
         * Dispatch matches the ClassKey below, BundleConfirmationRecurringSheetFragment. With no
         * scope annotation, this subcomponent accepts only unscoped bindings and rebuilds them on
         * every injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleConfirmationRecurringSheetFragment> {
        }
    }

    private FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleConfirmationRecurringSheetFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleConfirmationRecurringSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleConfirmationRecurringSheetFragmentSubcomponent.Factory factory);
}
