/*
 * Injects a BaseHomeTabFragmentNew's members from three providers captured at construction.
 * injectMembers asks each provider for a value in a fixed order and hands each value on. The
 * Android injector goes to DaggerFragment_MembersInjector. The ViewModelProvider.Factory and the
 * TextConstantsManagerCU go to BaseFragment_MembersInjector's injectViewModelFactory and
 * injectTextConstantsManagerCU.
 */
package gr.fenvomex.vodafone.ui.fragment.base.home;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseHomeTabFragmentNew_MembersInjector implements MembersInjector<BaseHomeTabFragmentNew> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BaseHomeTabFragmentNew_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Static entry point that matches calling the constructor; it stores the providers without
   * resolving any of them.
   */
  public static MembersInjector<BaseHomeTabFragmentNew> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BaseHomeTabFragmentNew_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BaseHomeTabFragmentNew instance) {
    // Values come from get at injection time. If a provider throws, injectMembers stops partway:
    // earlier members stay set and later ones stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
