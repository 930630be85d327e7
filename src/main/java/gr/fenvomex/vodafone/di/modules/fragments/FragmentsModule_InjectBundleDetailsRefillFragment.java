package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleDetailsRefillFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleDetailsRefillFragmentSubcomponent extends AndroidInjector<BundleDetailsRefillFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleDetailsRefillFragment> {
        }
    }

    /**
     * Never instantiated. The one binding is abstract, so Dagger can generate the component from
     * annotations alone, and new provider methods here should be static.
     */
    private FragmentsModule_InjectBundleDetailsRefillFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleDetailsRefillFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleDetailsRefillFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleDetailsRefillFragmentSubcomponent.Factory factory);
}
