/*
 * Declares a fragment-scoped child component for BundlesFragment and binds its factory into the
 * class-keyed injector map, so that fragment can be member-injected on demand.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragment;

@Module(subcomponents = FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesFragment {
  private FragmentsModule_InjectBundlesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BundlesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundlesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BundlesFragmentSubcomponent extends AndroidInjector<BundlesFragment> {
    /**
     * The inherited create method takes the fragment instance and binds it inside the new
     * subcomponent before injection runs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundlesFragment> {}
  }
}
