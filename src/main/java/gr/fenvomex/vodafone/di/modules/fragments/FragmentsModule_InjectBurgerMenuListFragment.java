/*
 * Makes BurgerMenuListFragment injectable through a FragmentScope child component and binds that
 * component's factory into the class-to-factory injector map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.list.BurgerMenuListFragment;

/**
 * Installing this module in a component adds the subcomponent as that component's child and
 * contributes one map entry. Omitting the module leaves BurgerMenuListFragment without an
 * injector, and injecting it then throws.
 */
@Module(subcomponents = FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBurgerMenuListFragment {
  private FragmentsModule_InjectBurgerMenuListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BurgerMenuListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BurgerMenuListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BurgerMenuListFragmentSubcomponent extends AndroidInjector<BurgerMenuListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BurgerMenuListFragment> {}
  }
}
