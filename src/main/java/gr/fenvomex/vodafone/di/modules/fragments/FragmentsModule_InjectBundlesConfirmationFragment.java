/*
 * Registers BundlesConfirmationFragment with dispatching injection through a FragmentScope child
 * component, whose factory sits in the injector map keyed by BundlesConfirmationFragment.class.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation.BundlesConfirmationFragment;

@Module(subcomponents = FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundlesConfirmationFragment {
  private FragmentsModule_InjectBundlesConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BundlesConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundlesConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own. Apart from the fragment instance passed to
   * create, every dependency it injects comes from the parent component or from Inject-annotated
   * constructors.
   */
  @FragmentScope
  @Subcomponent
  public interface BundlesConfirmationFragmentSubcomponent extends AndroidInjector<BundlesConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundlesConfirmationFragment> {}
  }
}
