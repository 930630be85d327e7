package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleActivationNotEligibleFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleActivationNotEligibleFragmentSubcomponent extends AndroidInjector<BundleActivationNotEligibleFragment> {
        /**
         * The factory is bound into the class-keyed injector map below. Binding a second factory
         * under the same ClassKey anywhere in the component fails at compile time as a duplicate
         * map key.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleActivationNotEligibleFragment> {
        }
    }

    /**
     * The class is a pure binding declaration with one abstract method, so it is never
     * instantiated. New provider methods here should be static.
     */
    private FragmentsModule_InjectBundleActivationNotEligibleFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleActivationNotEligibleFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleActivationNotEligibleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleActivationNotEligibleFragmentSubcomponent.Factory factory);
}
