/*
 * Injects a BundlesFragmentOld with three dependencies, in the same shape as
 * BundlesFragment_MembersInjector. The Android injector goes first through
 * DaggerFragment_MembersInjector. The ViewModelProvider.Factory and TextConstantsManagerCU follow
 * through BaseFragment_MembersInjector's static inject methods. Creating the injector never calls
 * get on any provider; that happens only inside injectMembers.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BundlesFragmentOld_MembersInjector implements MembersInjector<BundlesFragmentOld> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BundlesFragmentOld_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Convenience entry point that just forwards the three providers to the constructor.
   */
  public static MembersInjector<BundlesFragmentOld> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BundlesFragmentOld_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BundlesFragmentOld instance) {
    // A null provider fails here with a NullPointerException rather than at construction, and
    // steps already done are not undone.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
