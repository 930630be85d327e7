/*
 * Completes an existing IOCMDetailsFragment for Dagger by passing it three dependencies, in the
 * same way as the confirmation fragment's injector. The constructor and create only keep the
 * providers, and nothing is fetched until injectMembers runs. That method reads each provider once
 * per call and passes the results in order: the DispatchingAndroidInjector through the support
 * DaggerFragment helper, the ViewModelProvider.Factory through ViewStateSetters.setOwner, and the
 * TextProvider through ViewStateSetters.setPrimaryHandler.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class IOCMDetailsFragment_MembersInjector implements MembersInjector<IOCMDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the TextProvider that is handed to setPrimaryHandler. Its type, not its name, decides
   * what it returns.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public IOCMDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<IOCMDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new IOCMDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(IOCMDetailsFragment instance) {
    // Each get() runs at the moment of this call, and a throw from any of them stops the later
    // steps.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
