/*
 * Fills an UrbanContainerFragment's dependencies from four providers held since construction.
 * injectMembers calls each provider once per call and passes the values on in a fixed order: the
 * Android injector, the view model factory through ViewStateSetters.setOwner, the text provider
 * through ViewStateSetters.setPrimaryHandler, and finally the UrbanHelper through
 * injectUrbanHelper.
 */
package gr.fenvomex.vodafone.ui.fragment.urban;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.push.UrbanHelper;
import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class UrbanContainerFragment_MembersInjector implements MembersInjector<UrbanContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textConstantsManagerCUProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  public UrbanContainerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextProvider> textConstantsManagerCUProvider, Provider<UrbanHelper> urbanHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.urbanHelperProvider = urbanHelperProvider;
  }

  /**
   * Factory method that only wraps the constructor and keeps the providers in the same order.
   */
  public static MembersInjector<UrbanContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextProvider> textConstantsManagerCUProvider, Provider<UrbanHelper> urbanHelperProvider) {
    return new UrbanContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, urbanHelperProvider);
  }

  @Override
  public void injectMembers(UrbanContainerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
    injectUrbanHelper(instance, urbanHelperProvider.get());
  }

  /**
   * Writes the helper straight into the fragment's presenter field; it is static, so it can be
   * called without an injector instance.
   */
  public static void injectUrbanHelper(UrbanContainerFragment instance, UrbanHelper urbanHelper) {
    instance.presenter = urbanHelper;
  }
}
