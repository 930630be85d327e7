/*
 * Injects a ContentFragment with the dispatching android injector, a ViewModelProvider.Factory and
 * a TextProvider. The constructor stores the three providers. Each injectMembers call takes one
 * value from every provider. The android injector is set through DaggerFragment's injector, and
 * the other two values go to ViewStateSetters.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Typed TextProvider, and its value is what setPrimaryHandler receives.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public ContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    // Static factory that matches the constructor argument for argument.
    return new ContentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    // The fields live in the base package, so they are set through ViewStateSetters'
    // public setters rather than assigned from this package.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // setOwner receives the ViewModelProvider.Factory taken from its provider on this call.
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    // setPrimaryHandler receives the TextProvider. Both setters run only after the android
    // injector has been set.
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
