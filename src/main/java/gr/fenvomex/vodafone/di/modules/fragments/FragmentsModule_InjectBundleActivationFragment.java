package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleActivationFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleActivationFragmentSubcomponent extends AndroidInjector<BundleActivationFragment> {
        /**
         * The map key is the exact fragment class, so a subclass of BundleActivationFragment finds
         * no factory through this entry and needs its own binding.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleActivationFragment> {
        }
    }

    /**
     * No instance is ever required because the module holds only an abstract binding. A non-static
     * provider method added here would need an instance that cannot be created.
     */
    private FragmentsModule_InjectBundleActivationFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleActivationFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleActivationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleActivationFragmentSubcomponent.Factory factory);
}
