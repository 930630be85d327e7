package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleCategoriesListFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleCategoriesListFragmentSubcomponent extends AndroidInjector<BundleCategoriesListFragment> {
        /**
         * Left empty because create is inherited from AndroidInjector.Factory. It takes the
         * fragment being injected, which becomes available as a binding inside this subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleCategoriesListFragment> {
        }
    }

    /**
     * Never instantiated. The single binding is abstract, and Dagger only reads this module's
     * annotations when it generates the component.
     */
    private FragmentsModule_InjectBundleCategoriesListFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleCategoriesListFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleCategoriesListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleCategoriesListFragmentSubcomponent.Factory factory);
}
