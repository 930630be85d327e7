/*
 * Registers injection for FaqFragment from the faq.ui package: the factory of its fragment-scoped
 * child component is bound into the injector map under FaqFragment.class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import faq.ui.FaqFragment;

@Module(subcomponents = FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBurgerMenuContentFragment {
  private FragmentsModule_InjectBurgerMenuContentFragment() {}

  /**
   * The map key, not the module or subcomponent name, decides which fragment this injector serves;
   * here the key is FaqFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BurgerMenuContentFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BurgerMenuContentFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqFragment> {}
  }
}
