/*
 * Gives BundlesFragmentOld its own injector entry: a fragment-scoped child component whose factory
 * is registered in the injector map under BundlesFragmentOld.class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragmentOld;

@Module(subcomponents = FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesFragmentOld {
  private FragmentsModule_InjectBundlesFragmentOld() {}

  @Binds
  @IntoMap
  @ClassKey(BundlesFragmentOld.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundlesFragmentOldSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BundlesFragmentOldSubcomponent extends AndroidInjector<BundlesFragmentOld> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundlesFragmentOld> {}
  }
}
