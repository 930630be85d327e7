package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleActivationByTypeFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleActivationByTypeFragmentSubcomponent extends AndroidInjector<BundleActivationByTypeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleActivationByTypeFragment> {
        }
    }

    private FragmentsModule_InjectBundleActivationByTypeFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleActivationByTypeFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleActivationByTypeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleActivationByTypeFragmentSubcomponent.Factory factory);
}
