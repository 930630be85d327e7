/*
 * Fills the injected fields of a PanicButtonFragment from three providers. The Android injector
 * goes into the DaggerFragment part, and a ViewModelProvider.Factory and a TextConstantsManagerCU
 * go into the BaseFragment part. create only wraps the providers; nothing is fetched until
 * injectMembers runs, and that calls get on each provider once per call.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class PanicButtonFragment_MembersInjector implements MembersInjector<PanicButtonFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  /**
   * The class holds providers rather than values, so each injection receives whatever the
   * providers return at that moment.
   */
  public PanicButtonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<PanicButtonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new PanicButtonFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(PanicButtonFragment instance) {
    // Fields are set in class-hierarchy order, the DaggerFragment field first and then the two
    // BaseFragment fields. Each assignment is delegated to that superclass's own injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(
        instance, textConstantsManagerCUProvider.get());
  }
}
