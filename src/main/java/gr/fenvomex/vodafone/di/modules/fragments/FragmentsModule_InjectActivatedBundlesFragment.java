package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesFragment;

/**
 * Module that contains a subcomponent for {@link ActivatedBundlesFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectActivatedBundlesFragment {

    /**
     * The subcomponent implemented for {@link ActivatedBundlesFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface ActivatedBundlesFragmentSubcomponent extends AndroidInjector<ActivatedBundlesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivatedBundlesFragment> {
        }
    }

    /**
     * Never instantiated. Every binding here is abstract, so Dagger uses the class only as a
     * description of the graph.
     */
    private FragmentsModule_InjectActivatedBundlesFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the ActivatedBundlesFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link ActivatedBundlesFragment} factory with
     *                the type of the {@link ActivatedBundlesFragment}.
     * @return The Factory binided to {@link ActivatedBundlesFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivatedBundlesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivatedBundlesFragmentSubcomponent.Factory factory);
}
