/*
 * Wires BundlesActiveFragment into class-keyed injection: the subcomponent below is created per
 * injected fragment by its factory, and that factory is bound into the map under the fragment's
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
import gr.fenvomex.vodafone.ui.fragment.bundles.active.BundlesActiveFragment;

@Module(subcomponents = FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesActiveFragment {
  private FragmentsModule_InjectBundlesActiveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BundlesActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundlesActiveFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance, so each injected
   * BundlesActiveFragment gets its own copies.
   */
  @FragmentScope
  @Subcomponent
  public interface BundlesActiveFragmentSubcomponent extends AndroidInjector<BundlesActiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundlesActiveFragment> {}
  }
}
