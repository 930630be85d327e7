package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment;

/**
 * Module that contains a subcomponent for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment}.
 */
@dagger.Module(subcomponents = FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleRefillFailFragment {

    /**
     * The subcomponent implemented for {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment}.
     */
    @FragmentScope
    @Subcomponent
    public interface BundleRefillFailFragmentSubcomponent extends AndroidInjector<BundleRefillFailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BundleRefillFailFragment> {
        }
    }

    /**
     * Private so the module is never created. Its only binding is abstract and needs no instance,
     * so any provider added here should be static.
     */
    private FragmentsModule_InjectBundleRefillFailFragment() {
    }

    /**
     * Binds the subcomponent Factory type with an input parameter of the BundleRefillFailFragment class to the
     * fragment Factory type.
     *
     * @param factory A {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment} factory with
     *                the type of the {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment}.
     * @return The Factory binided to {@link gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment} type.
     */
    @Binds
    @IntoMap
    @ClassKey(BundleRefillFailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BundleRefillFailFragmentSubcomponent.Factory factory);
}
