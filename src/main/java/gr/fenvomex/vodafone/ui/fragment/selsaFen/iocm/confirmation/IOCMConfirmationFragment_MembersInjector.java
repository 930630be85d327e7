/*
 * Fills in the dependencies of an IOCMConfirmationFragment that already exists, following Dagger's
 * MembersInjector contract. The constructor and create only store the three providers. Nothing is
 * read from them until injectMembers runs. That method takes one value from each provider and
 * hands them out in a fixed order: the Android injector goes through Dagger's support fragment
 * helper, then the ViewModel factory and the TextProvider go through ViewStateSetters. Every
 * injectMembers call reads the providers again, so repeated calls may hand over new objects,
 * depending on how the providers are bound.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class IOCMConfirmationFragment_MembersInjector implements MembersInjector<IOCMConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public IOCMConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<IOCMConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new IOCMConfirmationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(IOCMConfirmationFragment instance) {
    // If any get() here throws, the steps after it never run and the fragment is left only partly
    // filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
