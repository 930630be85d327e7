package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectActivatedBundleSuccessFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface ActivatedBundleSuccessFragmentSubcomponent extends AndroidInjector<ActivatedBundleSuccessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivatedBundleSuccessFragment> {
        }
    }

    /**
     * The private constructor keeps the module from being instantiated. Dagger needs no instance
     * because the only binding is abstract, so any provider method added later should be static.
     */
    private FragmentsModule_InjectActivatedBundleSuccessFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the ActivatedBundleSuccessFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivatedBundleSuccessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivatedBundleSuccessFragmentSubcomponent.Factory factory);
}
