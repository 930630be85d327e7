/*
 * Binds BundlesCategoriesDetailsFragment to a factory that creates a fragment-scoped child
 * component, and stores that factory in the class-keyed injector map read by dispatching
 * injection.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.details.BundlesCategoriesDetailsFragment;

@Module(subcomponents = FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesCategoriesDetailsFragment {
  private FragmentsModule_InjectBundlesCategoriesDetailsFragment() {}

  /**
   * The factory's create call receives the fragment itself, and the resulting injector fills the
   * fragment's injected members; if no entry matched the fragment's class, dispatching injection
   * would throw instead.
   */
  @Binds
  @IntoMap
  @ClassKey(BundlesCategoriesDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundlesCategoriesDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BundlesCategoriesDetailsFragmentSubcomponent extends AndroidInjector<BundlesCategoriesDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundlesCategoriesDetailsFragment> {}
  }
}
