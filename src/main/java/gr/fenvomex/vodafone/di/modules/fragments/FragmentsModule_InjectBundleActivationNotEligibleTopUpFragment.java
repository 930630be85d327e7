package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleActivationNotEligibleTopUpFragmentSubcomponent extends AndroidInjector<BundleActivationNotEligibleTopUpFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleActivationNotEligibleTopUpFragment> {
        }
    }

    private FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleActivationNotEligibleTopUpFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleActivationNotEligibleTopUpFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory factory);
}
