/*
 * Populates a BaseHomeTabFragment with its Android injector, ViewModelProvider.Factory and
 * TextConstantsManagerCU. The three providers are kept as final fields and read only inside
 * injectMembers. That method passes the Android injector to DaggerFragment_MembersInjector and the
 * other two to BaseFragment_MembersInjector. One injector object can serve many fragments, and
 * each call asks the providers again.
 */
package gr.fenvomex.vodafone.ui.fragment.base.home;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseHomeTabFragment_MembersInjector implements MembersInjector<BaseHomeTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source of the TextConstantsManagerCU, whose value reaches the fragment through
   * BaseFragment_MembersInjector.injectTextConstantsManagerCU.
   */
  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BaseHomeTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<BaseHomeTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BaseHomeTabFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BaseHomeTabFragment instance) {
    // Order only shows on failure: if a get call throws, the members set before it stay set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
