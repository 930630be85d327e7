/*
 * Fills an ActivatedBundlesFragment's injected fields from three providers when Dagger calls
 * injectMembers. The android injector is set at the DaggerFragment level, while the view-model
 * factory and the text constants manager are set at the BaseFragment level, each through that
 * class's static helper. The providers are fixed at construction, directly or through create, and
 * are resolved only inside injectMembers. That call has to come before initViewModel uses
 * viewModelFactory or initLayout reads textConstantsManagerCU.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class ActivatedBundlesFragment_MembersInjector
    implements MembersInjector<ActivatedBundlesFragment> {
  /**
   * Each provider is resolved once per injectMembers call, so every injected fragment instance
   * gets whatever its binding yields at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public ActivatedBundlesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<ActivatedBundlesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new ActivatedBundlesFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(ActivatedBundlesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(
        instance, textConstantsManagerCUProvider.get());
  }
}
