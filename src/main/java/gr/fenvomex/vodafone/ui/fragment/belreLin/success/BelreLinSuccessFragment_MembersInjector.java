/*
 * Sets the three dependencies of a BelreLinSuccessFragment. The providers are stored when the
 * injector is built and each is queried once when injectMembers runs. The android injector goes in
 * through DaggerFragment_MembersInjector, and the view-model factory and text provider go through
 * the two ViewStateSetters methods.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.success;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

/**
 * BelreLinSuccessFragment declares no injected fields of its own, so only the inherited
 * DaggerFragment and BaseFragment fields are filled.
 */
public final class BelreLinSuccessFragment_MembersInjector
    implements MembersInjector<BelreLinSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textConstantsManagerCUProvider;

  /**
   * Only keeps the providers; calling none of them here means building the injector resolves
   * nothing.
   */
  public BelreLinSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Static entry point that wraps the constructor and exposes the result as a MembersInjector.
   */
  public static MembersInjector<BelreLinSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new BelreLinSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BelreLinSuccessFragment instance) {
    // Runs before the ViewStateSetters calls; if this provider throws, the later two fields stay
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    // This is the last step; unlike the offer-by-category fragment's injector, there is no
    // connectivity write here.
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
