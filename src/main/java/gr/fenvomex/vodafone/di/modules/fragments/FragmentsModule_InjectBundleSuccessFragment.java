/*
 * Lets BundleSuccessFragment be member-injected by declaring a child component for it and binding
 * that component's factory under the fragment's class in the injector map.
 */
package gr.fenvomex.vodafone.di.modules.fragments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import gr.fenvomex.vodafone.di.scopes.FragmentScope;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.BundleSuccessFragment;

/**
 * Whichever component installs this module becomes the parent, so the child component can use all
 * of that parent's bindings.
 */
@Module(subcomponents = FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent.class)
public abstract class FragmentsModule_InjectBundleSuccessFragment {
  private FragmentsModule_InjectBundleSuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BundleSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BundleSuccessFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BundleSuccessFragmentSubcomponent extends AndroidInjector<BundleSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BundleSuccessFragment> {}
  }
}
