/*
 * Makes BundlesCategoriesContainerFragment injectable: the module declares its fragment-scoped
 * subcomponent and publishes that subcomponent's factory in the injector map under the container
 * fragment's class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.container.BundlesCategoriesContainerFragment;

/**
 * Listing the subcomponent here makes its nested Factory available for binding; without it the
 * Binds method below would have no source to bind from.
 */
@Module(subcomponents = FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesCategoriesFragment {
  private FragmentsModule_InjectBundlesCategoriesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BundlesCategoriesContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundlesCategoriesContainerFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BundlesCategoriesContainerFragmentSubcomponent extends AndroidInjector<BundlesCategoriesContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundlesCategoriesContainerFragment> {}
  }
}
