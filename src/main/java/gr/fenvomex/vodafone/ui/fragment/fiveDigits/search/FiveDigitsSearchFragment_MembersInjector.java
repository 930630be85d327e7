/*
 * Dagger member injector that fills the injected fields of a FiveDigitsSearchFragment from three
 * providers. The static create method and the constructor only store the providers and do no
 * lookups. Each injectMembers call then reads one value from every provider and hands it to the
 * shared static injectors. The Android injector goes through DaggerFragment_MembersInjector, and
 * the view-model factory and text-constants manager go through BaseFragment_MembersInjector.
 */
package gr.fenvomex.vodafone.ui.fragment.fiveDigits.search;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state other than the three providers, so a single instance can inject any number of
 * fragments.
 */
public final class FiveDigitsSearchFragment_MembersInjector implements MembersInjector<FiveDigitsSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public FiveDigitsSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<FiveDigitsSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new FiveDigitsSearchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Calls get() once per provider on every call, so the fragment gets whatever each binding
   * supplies at that moment.
   */
  @Override
  public void injectMembers(FiveDigitsSearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
