package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleConfirmationRecurringInnerFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment}.
     */
    @Subcomponent
    public interface BundleConfirmationRecurringInnerFragmentSubcomponent extends AndroidInjector<BundleConfirmationRecurringInnerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleConfirmationRecurringInnerFragment> {
        }
    }

    /**
     * Private so the module is never constructed. Its only binding is abstract, so Dagger needs no
     * instance, and any provider method added here should be static.
     */
    private FragmentsModule_InjectBundleConfirmationRecurringInnerFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleConfirmationRecurringInnerFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleConfirmationRecurringInnerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleConfirmationRecurringInnerFragmentSubcomponent.Factory factory);
}
