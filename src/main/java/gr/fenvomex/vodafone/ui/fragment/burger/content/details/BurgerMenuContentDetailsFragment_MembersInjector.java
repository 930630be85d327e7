/*
 * Dagger members injector for BurgerMenuContentDetailsFragment. It keeps three providers, given
 * once through the constructor or create. On each injectMembers call it reads every provider and
 * passes the values on in a fixed order: the Android injector through DaggerFragment's helper,
 * then the view-model factory through ViewStateSetters.setOwner, then the text provider through
 * ViewStateSetters.setPrimaryHandler.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.content.details;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class BurgerMenuContentDetailsFragment_MembersInjector implements MembersInjector<BurgerMenuContentDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public BurgerMenuContentDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<BurgerMenuContentDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new BurgerMenuContentDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BurgerMenuContentDetailsFragment instance) {
    // Each provider's get is called once per injectMembers call. If the fragment is injected a
    // second time, it receives whatever the providers return on that later call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    // The TextProvider here is taken from the provider field named textConstantsManagerCUProvider.
    // It is handed to setPrimaryHandler as it is, with no conversion.
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
