package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleDetailsFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleDetailsFragmentSubcomponent extends AndroidInjector<BundleDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleDetailsFragment> {
        }
    }

    /**
     * Prevents instantiation. The module only declares an abstract binding, which Dagger resolves
     * when generating code, so new provider methods should be static.
     */
    private FragmentsModule_InjectBundleDetailsFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleDetailsFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleDetailsFragmentSubcomponent.Factory factory);
}
