/*
 * Injects a ContentBBCardFragment the same way ContentFragment is injected. The dispatching
 * android injector goes through DaggerFragment's injector, and the ViewModelProvider.Factory and
 * TextProvider are handed to ViewStateSetters. The providers are kept from construction, and one
 * value is drawn from each on every injectMembers call.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content.card;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

public final class ContentBBCardFragment_MembersInjector implements MembersInjector<ContentBBCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds a TextProvider, which is passed on to setPrimaryHandler.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public ContentBBCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<ContentBBCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new ContentBBCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(ContentBBCardFragment instance) {
    // The androidInjector field sits on DaggerFragment, so its injector writes it first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory goes to setOwner and the text provider to setPrimaryHandler, which is the same
    // pairing used for ContentFragment.
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
