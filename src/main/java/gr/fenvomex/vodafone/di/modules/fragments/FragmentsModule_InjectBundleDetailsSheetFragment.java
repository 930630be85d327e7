package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleDetailsSheetFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment}.
     */
    @Subcomponent
    public interface BundleDetailsSheetFragmentSubcomponent extends AndroidInjector<BundleDetailsSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleDetailsSheetFragment> {
        }
    }

    /**
     * Private because the module only carries an abstract binding. Dagger reads its annotations
     * and never needs an instance, so added providers should be static.
     */
    private FragmentsModule_InjectBundleDetailsSheetFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleDetailsSheetFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleDetailsSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleDetailsSheetFragmentSubcomponent.Factory factory);
}
