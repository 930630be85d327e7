/*
 * Declares an unscoped child component for BundleSuccessSheetFragment and maps its factory under
 * that fragment's class, so dispatching injection can build one component per fragment instance.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.ui.fragment.bundles.success.BundleSuccessSheetFragment;

@Module(subcomponents = FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleSuccessSheetFragment {
  private FragmentsModule_InjectBundleSuccessSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BundleSuccessSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundleSuccessSheetFragmentSubcomponent.Factory builder);

  /**
   * Because this subcomponent carries no scope annotation, Dagger rejects at build time any
   * FragmentScope-annotated binding requested through it.
   */
  @Subcomponent
  public interface BundleSuccessSheetFragmentSubcomponent extends AndroidInjector<BundleSuccessSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundleSuccessSheetFragment> {}
  }
}
