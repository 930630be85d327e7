package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleFailSheetFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment}.
     */
    @Subcomponent
    public interface BundleFailSheetFragmentSubcomponent extends AndroidInjector<BundleFailSheetFragment> {
        /**
         * The factory is reached through the class-keyed map below, so only the exact
         * BundleFailSheetFragment class is injected by it. This subcomponent has no scope
         * annotation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleFailSheetFragment> {
        }
    }

    /**
     * Never constructed. The abstract binding needs no module instance, so any provider added here
     * should be static.
     */
    private FragmentsModule_InjectBundleFailSheetFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleFailSheetFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleFailSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleFailSheetFragmentSubcomponent.Factory factory);
}
