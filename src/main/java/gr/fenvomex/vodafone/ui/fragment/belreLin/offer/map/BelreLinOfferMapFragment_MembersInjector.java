/*
 * Passes a DispatchingAndroidInjector, a ViewModelProvider.Factory and a TextProvider to an
 * existing BelreLinOfferMapFragment. The injector goes through
 * DaggerFragment_MembersInjector.injectAndroidInjector, and the other two go through
 * ViewStateSetters.setOwner and ViewStateSetters.setPrimaryHandler. Each injectMembers call makes
 * one get call per provider.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

/**
 * Sets the three fields that BelreLinOfferMapFragment inherits from its base classes. Until
 * injectMembers runs, the providers are only stored, and nothing is fetched.
 */
public final class BelreLinOfferMapFragment_MembersInjector implements MembersInjector<BelreLinOfferMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the TextProvider that injectMembers hands to ViewStateSetters.setPrimaryHandler.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public BelreLinOfferMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Builds the injector from the three providers without calling any of them.
   */
  public static MembersInjector<BelreLinOfferMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new BelreLinOfferMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Each call reads all three providers again, so two fragments get separate values unless a
   * provider returns a shared object. A get that throws leaves the earlier setters applied and
   * skips the rest.
   */
  @Override
  public void injectMembers(BelreLinOfferMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
