/*
 * Wires BundlesRefillConfirmationFragment into class-keyed injection. Dispatching injection looks
 * up the fragment's class in the map and calls the bound factory with the fragment, and the new
 * fragment-scoped subcomponent then injects the fragment's members.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationFragment;

/**
 * The subcomponent becomes a child of any component that installs this module and inherits that
 * component's bindings.
 */
@Module(subcomponents = FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesRefillConfirmationFragment {
  private FragmentsModule_InjectBundlesRefillConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BundlesRefillConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundlesRefillConfirmationFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BundlesRefillConfirmationFragmentSubcomponent extends AndroidInjector<BundlesRefillConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundlesRefillConfirmationFragment> {}
  }
}
