/*
 * Supplies member injection for SelectedBundleCategoryFragment: the map entry keyed by that class
 * points to the factory of a fragment-scoped child component.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryFragment;

@Module(subcomponents = FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesByCategoryFragment {
  private FragmentsModule_InjectBundlesByCategoryFragment() {}

  /**
   * If another installed module adds the same ClassKey to this map, Dagger reports a duplicate key
   * at build time, so each fragment class must be contributed once per component.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectedBundleCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectedBundleCategoryFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SelectedBundleCategoryFragmentSubcomponent extends AndroidInjector<SelectedBundleCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectedBundleCategoryFragment> {}
  }
}
