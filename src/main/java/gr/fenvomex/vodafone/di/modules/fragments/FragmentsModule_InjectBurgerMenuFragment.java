/*
 * Declares how BurgerMenuFragment is injected: a fragment-scoped subcomponent whose factory is
 * placed in the injector map under BurgerMenuFragment.class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment;

@Module(subcomponents = FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBurgerMenuFragment {
  /**
   * The module is never instantiated; Dagger reads only its abstract declarations.
   */
  private FragmentsModule_InjectBurgerMenuFragment() {}

  /**
   * The parameter is the subcomponent factory that Dagger implements; Binds exposes it as the
   * wildcard factory type used by the map values.
   */
  @Binds
  @IntoMap
  @ClassKey(BurgerMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BurgerMenuFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BurgerMenuFragmentSubcomponent extends AndroidInjector<BurgerMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BurgerMenuFragment> {}
  }
}
