/*
 * Contributes the injector for BundlesCategoriesListFragment: a per-fragment child component
 * marked FragmentScope, whose factory is bound into the class-to-factory map under that fragment
 * class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.list.BundlesCategoriesListFragment;

@Module(subcomponents = FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesCategoriesListFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger uses only its
   * abstract binding declarations.
   */
  private FragmentsModule_InjectBundlesCategoriesListFragment() {}

  /**
   * Binds only delegates the Factory type to AndroidInjector.Factory and adds no provider code of
   * its own.
   */
  @Binds
  @IntoMap
  @ClassKey(BundlesCategoriesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundlesCategoriesListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BundlesCategoriesListFragmentSubcomponent extends AndroidInjector<BundlesCategoriesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundlesCategoriesListFragment> {}
  }
}
