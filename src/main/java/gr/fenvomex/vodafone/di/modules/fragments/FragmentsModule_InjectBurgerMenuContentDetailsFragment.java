/*
 * Sets up member injection for BurgerMenuContentDetailsFragment through a FragmentScope child
 * component, whose factory is bound into the injector map keyed by that class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment;

@Module(subcomponents = FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBurgerMenuContentDetailsFragment {
  private FragmentsModule_InjectBurgerMenuContentDetailsFragment() {}

  /**
   * Lookup uses the instance's runtime class, so this entry matches only fragments whose concrete
   * type is exactly BurgerMenuContentDetailsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(BurgerMenuContentDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BurgerMenuContentDetailsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BurgerMenuContentDetailsFragmentSubcomponent extends AndroidInjector<BurgerMenuContentDetailsFragment> {
    /**
     * Dagger implements this factory, and its create method builds one new subcomponent per call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BurgerMenuContentDetailsFragment> {}
  }
}
