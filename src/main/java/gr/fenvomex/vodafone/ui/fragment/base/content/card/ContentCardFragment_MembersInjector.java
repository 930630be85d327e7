/*
 * Injects a ContentCardFragment. The dispatching android injector is set through DaggerFragment's
 * injector, and then a ViewModelProvider.Factory and a TextProvider are passed to
 * ViewStateSetters. The three providers are stored at construction, and each injectMembers call
 * draws one fresh value from every provider.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content.card;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class ContentCardFragment_MembersInjector implements MembersInjector<ContentCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the TextProvider that setPrimaryHandler receives.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public ContentCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<ContentCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new ContentCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(ContentCardFragment instance) {
    // Sets the android injector before the ViewStateSetters calls, the same order the other
    // content injectors use.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // setOwner receives the factory and setPrimaryHandler the TextProvider. Swapping the providers
    // would fail to compile because the types differ.
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
