/*
 * Completes a BelreLinFragment that already exists by giving it three dependencies, each taken
 * from its own Provider only when injectMembers runs. The constructor and create only store the
 * Providers, so one injector can serve many fragments, calling get() again for each. The Android
 * injector goes through DaggerFragment_MembersInjector, and the other two values go through
 * ViewStateSetters, in the order shown.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import belrelin.BelreLinFragment;

import javax.inject.Provider;

/**
 * Fills the injected fields of an already created BelreLinFragment. It never constructs one, so
 * the fragment's own constructor runs without any of these values.
 */
public final class BelreLinFragment_MembersInjector implements MembersInjector<BelreLinFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public BelreLinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<BelreLinFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new BelreLinFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BelreLinFragment instance) {
    // This runs first, so if any get() here or below throws, the values after it are never handed
    // to this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory is passed to ViewStateSetters.setOwner with the fragment as target.
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    // The TextProvider from textConstantsManagerCUProvider goes to
    // ViewStateSetters.setPrimaryHandler.
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
