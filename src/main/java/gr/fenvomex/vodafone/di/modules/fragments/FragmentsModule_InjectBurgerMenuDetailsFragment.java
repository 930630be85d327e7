/*
 * Contributes an injector for BurgerMenuDetailsFragment: a child component scoped with
 * FragmentScope, whose factory is bound into the class-keyed map that dispatching injection reads
 * when the fragment asks to be injected.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.details.BurgerMenuDetailsFragment;

@Module(subcomponents = FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBurgerMenuDetailsFragment {
  private FragmentsModule_InjectBurgerMenuDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BurgerMenuDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BurgerMenuDetailsFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings are single within one subcomponent, and the factory creates a new subcomponent
   * for every injection call.
   */
  @FragmentScope
  @Subcomponent
  public interface BurgerMenuDetailsFragmentSubcomponent extends AndroidInjector<BurgerMenuDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BurgerMenuDetailsFragment> {}
  }
}
