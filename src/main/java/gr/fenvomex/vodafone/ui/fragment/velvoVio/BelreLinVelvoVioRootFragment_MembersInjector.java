/*
 * Injects a BelreLinVelvoVioRootFragment with three values, each taken from its provider on every
 * injectMembers call. The android injector goes through DaggerFragment_MembersInjector. The
 * ViewModel factory is passed to ViewStateSetters.setOwner, and the TextProvider to
 * ViewStateSetters.setPrimaryHandler.
 */
package gr.fenvomex.vodafone.ui.fragment.velvoVio;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

/**
 * Sets the android injector and the two base-fragment fields of a BelreLinVelvoVioRootFragment. The
 * text-constants field goes through injectTextConstantsManagerCU, not the dialog bases'
 * injectTextConstantManager.
 */
public final class BelreLinVelvoVioRootFragment_MembersInjector implements MembersInjector<BelreLinVelvoVioRootFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Despite its name, this provider supplies a TextProvider.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public BelreLinVelvoVioRootFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Static factory with the constructor's arguments, returning the injector as its interface type.
   */
  public static MembersInjector<BelreLinVelvoVioRootFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new BelreLinVelvoVioRootFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Runs in a fixed order: android injector, then factory, then text provider. A provider that
   * throws leaves the later values unset.
   */
  @Override
  public void injectMembers(BelreLinVelvoVioRootFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
