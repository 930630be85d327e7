package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * IOCMListFragment has no injected fields of its own. Only the inherited android injector, view
 * model factory and text constants are set.
 */
public final class IOCMListFragment_MembersInjector implements MembersInjector<IOCMListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public IOCMListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<IOCMListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new IOCMListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Superclass fields go before subclass ones. Each provider is called once here. The objects may
   * be shared or fresh, depending on the provider's binding.
   */
  @Override
  public void injectMembers(IOCMListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
