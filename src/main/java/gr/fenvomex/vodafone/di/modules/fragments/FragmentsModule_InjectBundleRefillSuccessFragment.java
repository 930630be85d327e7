/*
 * Registers how BundleRefillSuccessFragment instances get their dependencies. It declares a
 * fragment-scoped child component and enters that component's factory in the class-keyed injector
 * map, which dispatching injection consults.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.success.BundleRefillSuccessFragment;

@Module(subcomponents = FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleRefillSuccessFragment {
  private FragmentsModule_InjectBundleRefillSuccessFragment() {}

  /**
   * The map key is the exact class, so a subclass of BundleRefillSuccessFragment finds no entry
   * and is not injected through this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(BundleRefillSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundleRefillSuccessFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BundleRefillSuccessFragmentSubcomponent extends AndroidInjector<BundleRefillSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundleRefillSuccessFragment> {}
  }
}
