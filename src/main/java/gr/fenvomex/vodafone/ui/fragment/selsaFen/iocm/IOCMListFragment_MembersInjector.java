/*
 * Sets the dependencies of an IOCMListFragment in three steps: the android injector first, then
 * the view-model factory and text provider through ViewStateSetters. The providers are held from
 * construction, and each is asked for one value per injectMembers call. This class writes no field
 * of IOCMListFragment itself; every write goes through another class's setter.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class IOCMListFragment_MembersInjector implements MembersInjector<IOCMListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its TextProvider ends up in ViewStateSetters.setPrimaryHandler.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public IOCMListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Wraps the constructor so callers receive the injector as a MembersInjector.
   */
  public static MembersInjector<IOCMListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new IOCMListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(IOCMListFragment instance) {
    // A provider that throws stops injection at that step, leaving the fields that follow unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
