/*
 * Supplies an existing BelreLinOfferSubCategoriesFragment with a DispatchingAndroidInjector, a
 * ViewModelProvider.Factory and a TextProvider. The providers are kept from construction onward.
 * Only injectMembers reads them, and it routes the first value to DaggerFragment_MembersInjector
 * and the other two to ViewStateSetters.setOwner and ViewStateSetters.setPrimaryHandler.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

/**
 * Sets the android injector, view model factory and text constants on a
 * BelreLinOfferSubCategoriesFragment. It works on an existing instance and only writes the fields
 * inherited from DaggerFragment and BaseFragment.
 */
public final class BelreLinOfferSubCategoriesFragment_MembersInjector implements MembersInjector<BelreLinOfferSubCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds a TextProvider source, which is passed on to ViewStateSetters.setPrimaryHandler.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public BelreLinOfferSubCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Equivalent to calling the constructor. Null providers are accepted here and only fail once
   * injectMembers calls get on them.
   */
  public static MembersInjector<BelreLinOfferSubCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new BelreLinOfferSubCategoriesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Every call fetches fresh from each provider. Whether two fragments share a value depends on
   * the provider. If a get call throws partway through, the fragment keeps only the values set
   * before it.
   */
  @Override
  public void injectMembers(BelreLinOfferSubCategoriesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
