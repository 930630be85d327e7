package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleContainerFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleContainerFragmentSubcomponent extends AndroidInjector<BundleContainerFragment> {
        /**
         * Binding the subcomponent's factory by its own type lets the map entry below expose it as
         * AndroidInjector.Factory<?>. That is the form the injector dispatch looks up by class.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleContainerFragment> {
        }
    }

    /**
     * Never called. The module consists only of an abstract binding, so Dagger requires no
     * instance of it, and new provider methods here should be static.
     */
    private FragmentsModule_InjectBundleContainerFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleContainerFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleContainerFragmentSubcomponent.Factory factory);
}
