/*
 * Fills the injected fields of a GdprSuccessFragment from three providers: the Android injector,
 * the view-model factory and the text-constants manager. The constructor, or the static create
 * factory, stores the providers. Each injectMembers call then takes one value from every provider
 * and hands it to the shared DaggerFragment and BaseFragment injectors, so this class writes no
 * field itself.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class GdprSuccessFragment_MembersInjector implements MembersInjector<GdprSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public GdprSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, 
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<GdprSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, 
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new GdprSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(GdprSuccessFragment instance) {
    // The Android injector is set first and the base-fragment fields after it. Each get() runs on
    // every injection, so whether two fragments share an instance depends on how each provider is
    // scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
